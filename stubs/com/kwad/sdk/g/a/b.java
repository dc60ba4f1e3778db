/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser hq (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.sdk.g.a;

import com.kwad.sdk.core.response.base.ParsableModel;

public class b extends ParsableModel {
    public String aMy;
    public String aMz;
    public String aMA;
    public String packageUrl;
    public String version;
    public String amT;
    public int loadType;
    public int packageType;
    public boolean aMC;
    public long downloadStartTime;

    public void aI(long time) {
        downloadStartTime = time;
    }
}
