/*
 * Sends numeric statistics about an ad as StatEvent records through Commercial.report. Detail
 * stats use stat type 1, plain stats type 2 and error stats type 4. The first two go out at ratio
 * 0.01, while error stats set forceReport and go out at 0.1. Each public method catches any
 * Throwable and forwards it to ServiceProvider.reportSdkCaughtException, because sendEventWithFlag
 * has no try of its own.
 */
package com.kwad.sdk.commercial.stat;

import com.kwad.sdk.commercial.AdTemplateUtils;
import com.kwad.sdk.commercial.Commercial;
import com.kwad.sdk.commercial.CommercialMsg;
import com.kwad.sdk.commercial.model.AdReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

public final class StatReporter {

    private static void sendEvent(AdTemplate adTemplate, AdReportInfo adReportInfo) {
        sendEventWithFlag(adTemplate, false, adReportInfo);
    }

    /**
     * Count and duration are copied as given with no range check, so zero or negative values are
     * reported unchanged.
     */
    public static void reportStat(AdTemplate adTemplate,
                                  String detailUniKey,
                                  String detailShowIdFlag,
                                  int detailCount, int detailMs) {
        try {
            AdReportInfo commercialEvent = StatEvent.create().setStatType(2)
                    .setUniKey(detailUniKey)
                    .setShowId(detailShowIdFlag)
                    .setCount(detailCount)
                    .setDurationMs(detailMs);
            sendEvent(adTemplate, commercialEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Attaches the template to the event before reporting. forceReport only changes the ratio,
     * from 0.01 to 0.1; the category and tag stay the same.
     */
    private static void sendEventWithFlag(AdTemplate adTemplate, boolean forceReport, AdReportInfo adReportInfo) {
        adReportInfo.setAdTemplate(adTemplate);
        Commercial.report(CommercialMsg.create()
                .setCategory(Base64Decryptor.decrypt(new byte[]{}, 233))
                .setRatio(forceReport ? 0.1 : 0.01)
                .setMeta(AdTemplateUtils.getMeta(adTemplate))
                .setTag(StringDecoder.decode(new byte[]{}, 241),
                        StringDecoder.decode(new byte[]{}, 218))
                .setInfo(adReportInfo));
    }

    /**
     * Reports through reportErrorStat, so the result is a type 4 event with error code 100006,
     * ratio 0.1 and a fixed decoded message instead of one supplied by the caller.
     */
    public static void reportCountStat(AdTemplate adTemplate,
                                       String detailUniKey,
                                       int detailCount, int detailMs) {
        try {
            reportErrorStat(adTemplate, "", detailUniKey, detailCount, detailMs,
                    StringDecoder.decode(new byte[]{}, 187));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Identical to reportStat except for stat type 1, which is the only field that tells the two
     * apart.
     */
    public static void reportDetailStat(AdTemplate adTemplate,
                                        String detailUniKey,
                                        String detailShowId,
                                        int detailCount, int detailMs) {
        try {
            AdReportInfo commercialEvent = StatEvent.create().setStatType(1)
                    .setUniKey(detailUniKey)
                    .setShowId(detailShowId)
                    .setCount(detailCount).setDurationMs(detailMs);
            sendEvent(adTemplate, commercialEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Error stats always carry code 100006 whatever the error text is. The text goes in as the
     * message, and the forced flag raises the ratio to 0.1.
     */
    public static void reportErrorStat(AdTemplate adTemplate,
                                       String detailUniKey,
                                       String detailShowId,
                                       int detailCount, int detailMs, String error) {
        try {
            AdReportInfo commercialEvent = StatEvent.create().setStatType(4)
                    .setUniKey(detailUniKey)
                    .setShowId(detailShowId)
                    .setCount(detailCount).setDurationMs(detailMs)
                    .setErrorCode(100006)
                    .setErrorMsg(error);
            sendEventWithFlag(adTemplate, true, commercialEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

}
