/*
 * Reports landing-page start and end as CommercialEvent records. Each event is named by a decoded
 * string and sent through sendEvent at ratio 0.001, under one fixed decoded category and tag pair.
 */
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.AdTemplateUtils;
import com.kwad.sdk.commercial.Commercial;
import com.kwad.sdk.commercial.CommercialMsg;
import com.kwad.sdk.commercial.model.AdReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

public final class LandingEventReporter {

    /**
     * Writes the template into adReportInfo before reporting. It has no try of its own, so both
     * callers wrap it to route any throw to reportSdkCaughtException.
     */
    private static void sendEvent(AdTemplate adTemplate, AdReportInfo adReportInfo) {
        adReportInfo.setAdTemplate(adTemplate);
        Commercial.report(CommercialMsg.create()
                .setCategory(StringDecoder.decode(new byte[]{}, 174))
                .setRatio(0.001)
                .setMeta(AdTemplateUtils.getMeta(adTemplate))
                .setTag(Base64Decryptor.decrypt(new byte[]{}, 241),
                        Base64Decryptor.decrypt(new byte[]{}, 0))
                .setInfo(adReportInfo));
    }

    public static void reportLandingStart(AdTemplate adTemplate) {
        try {
            // Decoding the event name happens inside the try, so a decoder failure is reported
            // rather than thrown.
            AdReportInfo commercialLandingEvent = CommercialEvent.create().setEventName(
                    StringDecoder.decode(new byte[]{}, 225));
            sendEvent(adTemplate, commercialLandingEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportLandingEnd(AdTemplate adTemplate) {
        try {
            // Mirrors reportLandingStart and differs only in the decoded event name.
            AdReportInfo commercialLandingEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 245));
            sendEvent(adTemplate, commercialLandingEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

}
