/*
 * Reports events for a SceneImpl by building a com.kwad.sdk.commercial.c.a record from b.Cj() and
 * handing it to b_2.d inside a chain started by c_2.Cg(). Each scene entry point sets its own
 * decoded key through cF, adds whichever of ad count, request id, extra text and position id it
 * receives, then delegates to the private a(SceneImpl, ...). That helper adds the scene's ad style
 * and the fixed value 0.001 for i. The error overload builds its own chain and passes 1.0 instead.
 * Every public method catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException, so callers never see a failure.
 */
package com.kwad.sdk.commercial.d;

import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

public final class d {

    /**
     * Shared tail of the scene reports. The scene must be non-null because getAdStyle is read
     * here; a null scene throws inside the caller's try and is reported rather than propagated.
     */
    private static void a(final SceneImpl scene, final com.kwad.sdk.commercial.c.a reportInfo) {
        b_2.d(c_2.Cg()
                .cB(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 31))
                .i(0.001)
                .a(d_2.cb(scene.getAdStyle()))
                .N(StringDecoder.decode(new byte[]{}, 137),
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 35))
                .u(reportInfo));
    }

    /**
     * Only scene variant without a request id; both the ad count and the position id come from the
     * scene itself.
     */
    public static void b(final SceneImpl scene) {
        try {
            final com.kwad.sdk.commercial.c.a info =
                    b.Cj().cF(StringDecoder.decode(new byte[]{}, 255))
                            .cj(scene.getAdNum())
                            .setPosId(scene.getPosId());
            a(scene, info);
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    public static void b(final SceneImpl scene, final String adRequestId) {
        try {
            final com.kwad.sdk.commercial.c.a info =
                    b.Cj().cF(StringDecoder.decode(new byte[]{}, 48))
                            .cj(scene.getAdNum())
                            .cG(adRequestId)
                            .setPosId(scene.getPosId());
            a(scene, info);
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    public static void a(final SceneImpl scene, final String adRequestId,
                         final String extra) {
        try {
            final com.kwad.sdk.commercial.c.a info =
                    b.Cj().cF(StringDecoder.decode(new byte[]{}, 123))
                            .cj(scene.getAdNum())
                            .cG(adRequestId)
                            .cH(extra)
                            .setPosId(scene.getPosId());
            a(scene, info);
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    /**
     * Takes the ad count as an argument instead of reading it from the scene, and sets no position
     * id, unlike the other scene reports.
     */
    public static void a(final SceneImpl scene, final int adNum) {
        try {
            final com.kwad.sdk.commercial.c.a info = b.Cj().cF(StringDecoder.decode(new byte[]{}, 188))
                    .cj(adNum);
            a(scene, info);
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    /**
     * Needs no SceneImpl: the ad style arrives as a raw int, and the error code goes through
     * d_2.cc before being set. It passes 1.0 to i rather than the 0.001 used by the scene reports.
     */
    public static void a(final int adStyle, final int errorCode, final String errorMsg, final String detail) {
        try {
            b_2.d(c_2.Cg()
                    .cB(StringDecoder.decode(new byte[]{}, 76))
                    .i(1.0)
                    .a(d_2.cb(adStyle))
                    .N(StringDecoder.decode(new byte[]{}, 239),
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 70))
                    .u(b.Cj().cF(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 59))
                            .cG(detail)
                            .setErrorCode(d_2.cc(errorCode))
                            .setErrorMsg(errorMsg)));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }
}
