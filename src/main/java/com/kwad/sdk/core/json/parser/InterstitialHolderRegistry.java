package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.ad.feature.base.config.model.AdConfig;
import com.kwad.components.ad.interstitial.info.InterstitialBaseInfo;
import com.kwad.components.ad.interstitial.info.InterstitialPageInfo;
import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.components.ad.interstitial.status.InterstitialStatusInfo;

public final class InterstitialHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerInterstitialHolders() {
        HolderRegistry2.getHolders().put(InterstitialRealTimeInfo.class, new InterstitialRealTimeInfoJsonParser());

        HolderRegistry2.getHolders().put(InterstitialBaseInfo.class, new InterstitialInfoJsonParser());

        HolderRegistry2.getHolders().put(InterstitialPageInfo.class, new InterstitialPageInfoJsonParser());

        HolderRegistry2.getHolders().put(AdConfig.class, new AdConfigConverter());

        HolderRegistry2.getHolders().put(InterstitialReportInfo.class, new InterstitialReportInfoConverter());

        HolderRegistry2.getHolders().put(InterstitialStatusInfo.class, new InterstitialStatusJsonParser());
    }
}
