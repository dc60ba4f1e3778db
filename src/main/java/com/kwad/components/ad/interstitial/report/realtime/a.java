/*
 * Sends real-time log events for interstitial ads. Each static report method fills a fresh
 * InterstitialRealTimeInfo with the template, error data, render type or material URL it has. It
 * then builds an entry through c_2.Cg() with its own tag strings, the value 1.0,
 * BusinessType.AD_INTERSTITIAL, that info object and the aYv constant, and passes the entry to
 * b_2.d. Failures are caught and reported rather than passed to the caller. The class also keeps a
 * lazily created shared instance through a holder class.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.core.response.b.e;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.text.codec.StringDecoder;

import app.decode.Base64Decryptor;

public final class a {

    /**
     * Public constructor whose byte argument is ignored; it only delegates to the private one, and
     * the holder class a_2 uses it to create the shared instance.
     */
    public a(byte b) {
        this();
    }

    private a() {
    }

    /**
     * Reports an event carrying only the ad template; the strings passed to cB and N are what set
     * this event apart from the other report methods here.
     */
    public static void B(AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo interstitialRealTimeInfo =
                    new InterstitialRealTimeInfo();
            interstitialRealTimeInfo.setAdTemplate(adTemplate);
            b_2.d(
                    c_2.Cg()
                            .cB(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 75))
                            .i(1.0)
                            .N(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 221),
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 238))
                            .a(BusinessType.AD_INTERSTITIAL)
                            .u(interstitialRealTimeInfo)
                            .a(com.kwai.adclient.kscommerciallogger.model.a.aYv));
        } catch (Throwable throwable) {
            // Any Throwable from building or sending the entry is handed to the SDK's
            // caught-exception reporter instead of propagating, so a broken report does not
            // interrupt the calling ad code.
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }

    public static void A(AdTemplate adTemplate) {
        try {

            InterstitialRealTimeInfo interstitialRealTimeInfo =
                    new InterstitialRealTimeInfo();
            // Reads the render type through the ad info's adMatrixInfo, adDataV2 and
            // interstitialCardInfo; if the ad info or any object along that chain is null, the
            // NullPointerException lands in the catch below and no event is sent.
            interstitialRealTimeInfo.setRenderType(
                    e.eb(adTemplate).adMatrixInfo.adDataV2.interstitialCardInfo.renderType);
            interstitialRealTimeInfo.setAdTemplate(adTemplate);
            b_2.d(
                    c_2.Cg()
                            .cB(StringDecoder.decode(new byte[]{}, 100))
                            .i(1.0)
                            .N(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 183),
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 222))
                            .a(BusinessType.AD_INTERSTITIAL)
                            .u(interstitialRealTimeInfo)
                            .a(com.kwai.adclient.kscommerciallogger.model.a.aYv));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }

    /**
     * Reports a failed network result; only its errorCode is copied, so this event carries no ad
     * template, and a null result ends in the catch block.
     */
    public static void a(com.kwad.sdk.core.network.e result) {
        try {
            InterstitialRealTimeInfo interstitialRealTimeInfo =
                    new InterstitialRealTimeInfo();
            interstitialRealTimeInfo.setErrorCode(result.errorCode);
            b_2.d(
                    c_2.Cg()
                            .cB(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 156))
                            .i(1.0)
                            .N(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 192),
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 16))
                            .a(BusinessType.AD_INTERSTITIAL)
                            .u(interstitialRealTimeInfo)
                            .a(com.kwai.adclient.kscommerciallogger.model.a.aYv));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }

    /**
     * Records both the template and the caller's error message in one event, unlike B, which sends
     * the template alone.
     */
    public static void a(String errorMsg, AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo interstitialRealTimeInfo =
                    new InterstitialRealTimeInfo();
            interstitialRealTimeInfo.setAdTemplate(adTemplate);
            interstitialRealTimeInfo.setErrorMsg(errorMsg);
            b_2.d(
                    c_2.Cg()
                            .cB(StringDecoder.decode(new byte[]{}, 228))
                            .i(1.0)
                            .N(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 121),
                                    StringDecoder.decode(new byte[]{}, 3))
                            .a(BusinessType.AD_INTERSTITIAL)
                            .u(interstitialRealTimeInfo)
                            .a(com.kwai.adclient.kscommerciallogger.model.a.aYv));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }

    public static void b(String errMsg, AdTemplate adTemplate) {
        try {
            // The ad info is looked up first because the material URL stored in the event is the
            // value returned by K for it.
            AdInfo adInfo = e.eb(adTemplate);
            InterstitialRealTimeInfo interstitialRealTimeInfo =
                    new InterstitialRealTimeInfo();
            interstitialRealTimeInfo.setAdTemplate(adTemplate);
            interstitialRealTimeInfo.setErrorMsg(errMsg);
            interstitialRealTimeInfo.setMaterialUrl(com.kwad.sdk.core.response.b.a.K(adInfo));
            b_2.d(
                    c_2.Cg()
                            .cB(StringDecoder.decode(new byte[]{}, 214))
                            .i(1.0)
                            .N(StringDecoder.decode(new byte[]{}, 232),
                                    Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 20))
                            .a(BusinessType.AD_INTERSTITIAL)
                            .u(interstitialRealTimeInfo)
                            .a(com.kwai.adclient.kscommerciallogger.model.a.aYv));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }

    }

    /**
     * Returns the shared instance; the holder class is initialized on the first call, and JVM
     * class initialization creates it once even when calls arrive concurrently.
     */
    public static a eq() {
        return a_2.er();
    }

    public static final class a_2 {
        private static final a mI = new a((byte) 0);

        public static a er() {
            return mI;
        }
    }
}
