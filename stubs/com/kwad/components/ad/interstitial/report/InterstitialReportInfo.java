/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson).
 */
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.base.ParsableModel;

public class InterstitialReportInfo extends ParsableModel {
    public String abParams;
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long creativeId;
    public long downloadDuration;
    public long downloadSize;
    public int downloadType;
    public int expectedRenderType;
    public long itemClickType;
    public long loadDataTime;
    public int materialType;
    public long playStartedDuration;
    public long renderDuration;
    public int renderType;
    public int status;
    public int type;
    public long videoDuration;
    public String videoUrl;
    public double visiblePercent;
}
