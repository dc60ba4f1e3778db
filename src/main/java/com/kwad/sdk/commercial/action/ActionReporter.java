/*
 * Turns ad lifecycle actions into ActionEvent records and hands them to Commercial.report. Each
 * public method sets a numeric action type, copies fields from the AdTemplate, and routes the
 * event through sendEventWithFlag. Error reports (types 6 and 9) set forceReport and go out at
 * ratio 1.0; all other reports go out at 0.1 through sendEvent. A throw inside the report step is
 * caught and passed to ServiceProvider.reportSdkCaughtException instead of reaching the caller.
 */
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.AdTemplateUtils;
import com.kwad.sdk.commercial.Commercial;
import com.kwad.sdk.commercial.CommercialMsg;
import com.kwad.sdk.commercial.model.AdReportInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

/**
 * 广告事件上报
 */
public final class ActionReporter {

    /**
     * This is the non-forced path, so the event goes out with ratio 0.1 and the non-forced
     * category.
     */
    private static void sendEvent(AdTemplate adTemplate, AdReportInfo adReportInfo) {
        sendEventWithFlag(adTemplate, false, adReportInfo);
    }

    public static void reportAdClick(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(3).withAdTemplate(adTemplate));
    }

    public static void reportAdConversion(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(4).withAdTemplate(adTemplate));
    }

    public static void reportAdPlay(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(5).withAdTemplate(adTemplate));
    }

    /**
     * Delegates to reportError, so the report is sent as action type 6 with code 100002, an empty
     * message and the forced ratio.
     */
    public static void reportSdkError(AdTemplate adTemplate) {
        reportError(adTemplate, 100002, "");
    }

    /**
     * Install origin is 1 when mInstallApkFormUser is set and 2 otherwise. The template is read
     * before any try block, so a null adTemplate throws to the caller.
     */
    public static void reportInstallStart(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(7)
                .setInstallFrom(adTemplate.mInstallApkFormUser ? 1 : 2).withAdTemplate(adTemplate));
    }

    /**
     * Install source takes the first match: 1 if mInstallApkFromSDK is set, else 2 if
     * mClickOpenAppStore is set, else 0. For example, fromSDK false with a store click gives 2.
     */
    public static void reportInstallFinish(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(8)
                .setInstallFrom(adTemplate.mInstallApkFormUser ? 1 : 2)
                .setInstallSource(adTemplate.mInstallApkFromSDK ? 1 :
                        adTemplate.mClickOpenAppStore ? 2 : 0)
                .withAdTemplate(adTemplate));
    }

    public static void reportOpenAppStore(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(10)
                .setInstallSource(adTemplate.mInstallApkFromSDK ? 1 :
                        adTemplate.mClickOpenAppStore ? 2 : 0)
                .withAdTemplate(adTemplate));
    }

    /**
     * Error reports bypass sendEvent and set forceReport, so they carry ratio 1.0 instead of 0.1.
     */
    public static void reportError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendEventWithFlag(adTemplate, true, ActionEvent.create().setActionType(6)
                .withAdTemplate(adTemplate)
                .setErrorCode(errorCode)
                .setErrorMsg(errorMsg));
    }

    public static void reportInstallError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        sendEventWithFlag(adTemplate, true, ActionEvent.create().setActionType(9)
                .setInstallFrom(adTemplate.mInstallApkFormUser ? 1 : 2)
                .withAdTemplate(adTemplate)
                .setErrorCode(100003)
                .setErrorMsg(errorMsg));
    }

    /**
     * The duration is passed through unchanged as action type 2.
     */
    public static void reportDuration(AdTemplate adTemplate, long duration) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(2).setDuration(duration).withAdTemplate(adTemplate));
    }

    public static void reportAdImpression(AdTemplate adTemplate) {
        sendEvent(adTemplate, ActionEvent.create().setActionType(1).withAdTemplate(adTemplate));
    }

    private static void sendEventWithFlag(AdTemplate adTemplate, boolean forceReport, AdReportInfo adReportInfo) {
        // The try spans both building the message and reporting it, so a throw from the decoders,
        // getMeta or Commercial.report stays inside this method.
        try {
            Commercial.report(CommercialMsg.create()
                    .setCategory(forceReport ? StringDecoder.decode(new byte[]{}, 12)
                            : Base64Decryptor.decrypt(new byte[]{}, 227))
                    .setRatio(forceReport ? 1.0 : 0.1)
                    .setMeta(AdTemplateUtils.getMeta(adTemplate))
                    .setTag(StringDecoder.decode(new byte[]{}, 217),
                            Base64Decryptor.decrypt(new byte[]{}, 174))
                    .setInfo(adReportInfo));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
