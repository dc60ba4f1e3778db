/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser hn (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.components.core.webview.tachikoma.b;

import com.kwad.sdk.core.response.base.ParsableModel;

public class n extends ParsableModel {
    public String url;
    public String title;
    public boolean adv;
}
