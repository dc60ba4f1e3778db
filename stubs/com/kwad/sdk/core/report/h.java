/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser cg (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.ParsableModel;

public class h extends ParsableModel {
    public long llsid;
    public long creativeId;
    public int score;
    public int aBQ;
    public String source;
}
