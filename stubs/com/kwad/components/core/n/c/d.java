/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser kz (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.components.core.n.c;

import com.kwad.sdk.core.response.base.ParsableModel;

public class d extends ParsableModel {
    public String PV;
    public long PW;
    public long PX;
    public long Qa;
    public String PZ;
}
