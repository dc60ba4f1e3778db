/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.ParsableModel;

public class ImpInfo extends ParsableModel {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String comment;
    public long cpmBidFloor;
    public long entryScene;
    public String extraData;
    public int height;
    public long pageScene;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public String sdkExtraData;
    public long subPageScene;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;

    public ImpInfo() {
    }

    /** The impression that a request asks for in this scene. */
    public ImpInfo(com.kwad.sdk.internal.api.SceneImpl scene) {
        posId = scene.posId;
        adNum = scene.adNum;
        adStyle = scene.adStyle;
        width = scene.width;
        height = scene.height;
        screenOrientation = scene.screenOrientation;
    }
}
