/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's parser bl (com/kwad/sdk/core/b/a) reads and writes; the registry (HolderRegistry2) holds
 * that parser for the class, and ParsableModel.parseJson hands the model to it.
 */
package com.kwad.components.core.request.model.b;

import com.kwad.sdk.core.response.base.ParsableModel;

public class a extends ParsableModel {
    public int streamType;
    public int UH;
    public int UI;
    public int UJ;
}
