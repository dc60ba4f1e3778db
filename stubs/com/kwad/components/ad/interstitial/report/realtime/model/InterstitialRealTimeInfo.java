/*
 * Stand-in for a data model of the kwad ad SDK, which no registry serves: only the fields that the
 * SDK's JSON converters (com/kwad/sdk/core/json/parser) read and write; the converter registered in
 * HolderRegistry2 for the class fills them (ParsableModel.parseJson); a commercial report info, as the
 * interstitial's real-time reports (com/kwad/components/ad/interstitial/report/realtime/a) send it.
 */
package com.kwad.components.ad.interstitial.report.realtime.model;

import com.kwad.sdk.commercial.model.AdReportInfo;

public class InterstitialRealTimeInfo extends AdReportInfo {
    public String materialUrl;
    public long monitorIndex;
    public long renderType;

    public InterstitialRealTimeInfo setRenderType(long renderType) {
        this.renderType = renderType;
        return this;
    }

    public InterstitialRealTimeInfo setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
        return this;
    }
}
