/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.ParsableModel;

public class SceneImpl extends ParsableModel {
    public int action;
    public int adNum;
    public int adStyle;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public String comment;
    public long entryScene;
    public int height;
    public com.kwad.sdk.internal.api.AdLabelImpl mKsAdLabel;
    public com.kwad.sdk.internal.api.NativeAdExtraDataImpl nativeAdExtraData;
    public long posId;
    public String promoteId;
    public int screenOrientation;
    public com.kwad.sdk.internal.api.SplashExtraDataImpl splashExtraData;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int width;

    /** The SDK's own scene for the app's scene: its ad place and number of ads. */
    public static SceneImpl covert(com.kwad.sdk.api.KsScene ksScene) {
        SceneImpl scene = new SceneImpl();
        scene.posId = ksScene.getPosId();
        scene.adNum = ksScene.getAdNum();
        return scene;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public int getAdNum() {
        return adNum;
    }

    public long getPosId() {
        return posId;
    }
}
