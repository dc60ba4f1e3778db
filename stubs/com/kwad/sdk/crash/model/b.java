/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser dt (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.sdk.crash.model;

import com.kwad.sdk.core.response.base.ParsableModel;

public class b extends ParsableModel {
    public int aKD;
    public String aKE;
    public String aKF;
    public int sdkType;
    public String aKG;
    public String aKH;
    public String version;
    public String aKI;
    public String aKJ;
}
