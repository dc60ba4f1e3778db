package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.adlog.config.AdLogFlagInfo;
import com.kwad.sdk.core.adlog.model.AdLogRetryInfo;
import com.kwad.sdk.core.adlog.model.AdLogStatusInfo;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.core.track.AdTrackLog;

public final class LogHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerLogHolders() {
        HolderRegistry2.getHolders().put(AdLogInfo.class, new AdLogJsonConverter());
        HolderRegistry2.getHolders().put(AdLogFlagInfo.class, new AdLogFlagJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.core.adlog.a_2.a.class, new com.kwad.sdk.core.b.a.ce());

        HolderRegistry2.getHolders().put(com.kwad.sdk.core.report.n.class, new com.kwad.sdk.core.b.a.ik());

        HolderRegistry2.getHolders().put(com.kwad.sdk.core.report.n.a.class, new com.kwad.sdk.core.b.a.cf());

        HolderRegistry2.getHolders().put(AdTrackLog.class, new AdTrackLogConverter());

        HolderRegistry2.getHolders().put(AdLogStatusInfo.class, new AdLogStatusJsonParser());
        HolderRegistry2.getHolders().put(com.kwad.sdk.core.adlog.c_2.a.class, new com.kwad.sdk.core.b.a.ds());
        HolderRegistry2.getHolders().put(AdLogRetryInfo.class, new AdLogRetryJsonParser());

        HolderRegistry2.getHolders().put(com.kwad.sdk.core.report.j.class, new com.kwad.sdk.core.b.a.dr());
    }
}
