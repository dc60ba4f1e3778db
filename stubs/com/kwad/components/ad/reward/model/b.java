/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser bn (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.base.ParsableModel;

public class b extends ParsableModel {
    public long kN;
    public int kO;
}
