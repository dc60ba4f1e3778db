/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser hp (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.sdk.g.a;

import com.kwad.sdk.core.response.base.ParsableModel;

public class a extends ParsableModel {
    public String sceneId;
    public java.util.List<com.kwad.sdk.g.a.b> aMx;
}
