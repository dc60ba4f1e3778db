/*
 * Reports page, video, card and playable interaction events for an ad. Every public method builds
 * a CommercialEvent whose only content is a decoded event name, plus a click flag in
 * reportWithFlag. It then calls sendEvent, which stamps the AdTemplate on the event and submits it
 * to Commercial.report at ratio 0.001 with one fixed decoded category and tag pair. sendEvent does
 * not catch, so each public method wraps its work in a try and sends any Throwable to
 * ServiceProvider.reportSdkCaughtException.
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

public final class PageEventReporter {

    /**
     * Mutates the passed AdReportInfo by setting its template; every caller here creates a fresh
     * event, so no event object is shared between reports. Category, ratio and tag are the same
     * for every page event, so reports can be told apart only by event name and click flag.
     */
    private static void sendEvent(AdTemplate adTemplate, AdReportInfo adReportInfo) {
        adReportInfo.setAdTemplate(adTemplate);
        // Ratio 0.001 matches LandingEventReporter and is a hundredth of the non-forced
        // ActionReporter ratio of 0.1.
        Commercial.report(CommercialMsg.create()
                .setCategory(Base64Decryptor.decrypt(new byte[]{}, 216))
                .setRatio(0.001)
                .setMeta(AdTemplateUtils.getMeta(adTemplate))
                .setTag(Base64Decryptor.decrypt(new byte[]{}, 53),
                        StringDecoder.decode(new byte[]{}, 95))
                .setInfo(adReportInfo));
    }

    /**
     * The try covers name decoding, event creation and sendEvent, so none of their failures reach
     * the caller.
     */
    public static void reportPageEnter(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 57));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Same shape as reportPageEnter; only the decoder call that produces the event name differs.
     */
    public static void reportPageLeave(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(Base64Decryptor.decrypt(new byte[]{}, 82));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Any Throwable, errors included, is caught, so a failed report here is forwarded to the
     * exception reporter and not thrown.
     */
    public static void reportPageScroll(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 122));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * reportPageShow and reportPageHide differ only in their decoded event names. The template is
     * not changed beyond being attached in sendEvent.
     */
    public static void reportPageShow(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 255));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportPageHide(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(Base64Decryptor.decrypt(new byte[]{}, 19));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * The video methods from here on follow the same pattern: decode a name, build the event, send
     * it, and catch any Throwable.
     */
    public static void reportVideoStart(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(StringDecoder.decode(new byte[]{}, 147));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * No playback state is kept here, so pause and resume are independent reports and their
     * calling order is not checked.
     */
    public static void reportVideoPause(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(Base64Decryptor.decrypt(new byte[]{}, 122));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Resume is reported without any reference to an earlier pause.
     */
    public static void reportVideoResume(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(Base64Decryptor.decrypt(new byte[]{}, 25));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * No duration or position is attached; the event carries only its name and the template.
     */
    public static void reportVideoEnd(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 55));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Replay is reported like any other video event, with no count of earlier plays.
     */
    public static void reportVideoReplay(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(StringDecoder.decode(new byte[]{}, 244));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Only the name and template are sent; no numeric field is set on this event.
     */
    public static void reportVideoProgress(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 63));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Skip is a separate report, not a variant of reportVideoEnd, and nothing here stops both
     * being sent for the same template.
     */
    public static void reportVideoSkip(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(Base64Decryptor.decrypt(new byte[]{}, 217));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Mute and unmute are two separate reports rather than one report with a flag, unlike
     * reportWithFlag.
     */
    public static void reportVideoMute(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(Base64Decryptor.decrypt(new byte[]{}, 116));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportVideoUnmute(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 67));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Sent through the same path as reportVideoEnd, so the two reports differ only by event name.
     */
    public static void reportVideoComplete(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(Base64Decryptor.decrypt(new byte[]{}, 84));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * No error code or message is set, unlike the failure reports in ActionReporter and
     * StatReporter; only the event name marks the failure.
     */
    public static void reportVideoFail(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(Base64Decryptor.decrypt(new byte[]{}, 193));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * The card show, click, close, expose and dismiss reports all share sendEvent, and so share
     * the same category and ratio.
     */
    public static void reportEndCardShow(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 241));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportEndCardClick(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(Base64Decryptor.decrypt(new byte[]{}, 160));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportCloseCard(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 189));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportCardExpose(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(StringDecoder.decode(new byte[]{}, 55));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Dismissal carries no reason code; the event name is its only distinguishing field.
     */
    public static void reportCardDismiss(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(Base64Decryptor.decrypt(new byte[]{}, 99));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * No matching end report for playables exists in this class.
     */
    public static void reportPlayableStart(AdTemplate adTemplate) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create().setEventName(Base64Decryptor.decrypt(new byte[]{}, 63));
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * This is the only method that adds a field beyond the event name. isClick is stored through
     * setClick, so true and false produce the same event name with different click values.
     */
    public static void reportWithFlag(AdTemplate adTemplate, boolean isClick) {
        try {
            AdReportInfo pageEvent = CommercialEvent.create()
                    .setEventName(Base64Decryptor.decrypt(new byte[]{}, 10))
                    .setClick(isClick);
            sendEvent(adTemplate, pageEvent);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

}
