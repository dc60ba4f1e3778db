/*
 * Registers converters for the ad log, report, track and retry models with the collection returned
 * by HolderRegistry2.getHolders(). The InvokeBy annotation names HolderRegistry2's
 * "registerHolder" as its caller.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.adlog.AdLogExtras;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.flag.AdLogFlagInfo;
import com.kwad.sdk.core.adlog.status.AdLogRetryInfo;
import com.kwad.sdk.core.adlog.status.AdLogStatusInfo;
import com.kwad.sdk.core.adlog.info.AdLogInfo;
import com.kwad.sdk.core.report.ReportEntity;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.core.track.AdTrackLog;

public final class LogHolderRegistry {

    @InvokeBy(invokerClass = HolderRegistry2.class, methodId = "registerHolder")
    public static void registerLogHolders() {
        // Each entry keys a newly created converter by the model's Class object; all ten classes
        // in this method are distinct.
        HolderRegistry2.getHolders().put(AdLogInfo.class, new AdLogJsonConverter());
        HolderRegistry2.getHolders().put(AdLogFlagInfo.class, new AdLogFlagJsonParser());
        HolderRegistry2.getHolders().put(AdLogExtras.Extras.class, new AdLogJsonParser());

        // ReportEntity and its nested ReportExtra are registered separately, each with its own
        // converter.
        HolderRegistry2.getHolders().put(ReportEntity.class, new ReportJsonConverter());

        HolderRegistry2.getHolders().put(ReportEntity.ReportExtra.class, new ReportCountersJsonParser());

        HolderRegistry2.getHolders().put(AdTrackLog.class, new AdTrackLogConverter());

        // The status, result and retry models each get their own converter under their own class
        // key.
        HolderRegistry2.getHolders().put(AdLogStatusInfo.class, new AdLogStatusJsonParser());
        HolderRegistry2.getHolders().put(AdLogReporter.AdLogResult.class, new AdLogResultParser());
        HolderRegistry2.getHolders().put(AdLogRetryInfo.class, new AdLogRetryJsonParser());

        HolderRegistry2.getHolders().put(ReportInfo.class, new ReportInfoJsonParser());
    }
}
