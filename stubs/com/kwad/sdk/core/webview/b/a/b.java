/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser go (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.sdk.core.webview.b.a;

import com.kwad.sdk.core.response.base.ParsableModel;

public class b extends ParsableModel {
    public int status;
    public String contentEncoding;
    public String aIN;
    public String aIL;
    public com.kwad.sdk.core.webview.b.a.a aIO;
}
