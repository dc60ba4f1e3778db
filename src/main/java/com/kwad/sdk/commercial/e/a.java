/*
 * Reports ad-loading conditions in two ways: scene-level error records built on c.Cl(), and
 * per-template records built on b.Ck() by c. bH inspects one AdTemplate and calls c once for each
 * condition it meets, such as a zero llsid, a zero result from e.el, an operation-type URL
 * accepted by bt.ho, or material feature checks. e is a thin wrapper over c with a fixed key. The
 * scene methods return early on a null scene. Every method except c and e catches Throwable and
 * forwards it to ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.e;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.commercial.b_2;
import com.kwad.sdk.commercial.c_2;
import com.kwad.sdk.commercial.d_2;
import com.kwad.sdk.core.response.b.e;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.bt;
import com.text.decode.StringDecoder;

import app.decode.Base64Decryptor;

public final class a {

    /**
     * A null scene is skipped before the try, so nothing is reported for it. Otherwise the scene's
     * ad style and posId, plus the given llsid and detail, go into a c.Cl() record.
     */
    public static void a(@Nullable final SceneImpl scene, final long llsid, final String errorDetail) {
        if (scene == null) {
            return;
        }

        try {
            b_2.d(c_2.Cg()
                    .cB(StringDecoder.decode(new byte[]{}, 229))
                    .i(0.01)
                    .a(d_2.cb(scene.getAdStyle()))
                    .N(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 87),
                            Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 220))
                    .u(c.Cl()
                            .cK(errorDetail)
                            .setPosId(scene.posId)
                            .setLlsid(llsid)));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    /**
     * The checks run in sequence and do not exclude each other, so one template can produce
     * several reports. For example, llsid 0 together with e.el returning 0 gives two c calls
     * before the operation-type switch is reached.
     */
    public static void bH(@NonNull final AdTemplate template) {
        try {
            if (template.llsid == 0) {
                c(template, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 55), "");
            }

            if (e.el(template) == 0) {
                c(template, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 240), "");
            }
            // info is dereferenced without a null check. A null result, or a null adBaseInfo,
            // throws into the catch, and the remaining checks are skipped.
            final AdInfo info = e.eb(template);

            // Only operation types 1 and 2 have a URL check. Each reads its own URL accessor and
            // reports that URL when bt.ho accepts it.
            switch (info.adBaseInfo.adOperationType) {
                case 1:
                    final String cpNsnUrl = com.kwad.sdk.core.response.b.a.cV(info);
                    if (bt.ho(cpNsnUrl)) {
                        c(template, StringDecoder.decode(new byte[]{}, 39), cpNsnUrl);
                    }
                    break;
                case 2:
                    final String deepLinkUrl = com.kwad.sdk.core.response.b.a.aS(info);
                    if (bt.ho(deepLinkUrl)) {
                        c(template, StringDecoder.decode(new byte[]{}, 38), deepLinkUrl);
                    }
                    break;
                default:
                    break;
            }

            // Feature types 1 and 2 both test materialUrl but report under different keys. Type 3
            // checks the task id and name instead. Any other type reports nothing.
            final AdInfo.AdMaterialInfo.MaterialFeature materialFeature = com.kwad.sdk.core.response.b.a.N(info);

            final int featureType = materialFeature.featureType;
            final String featureUrl = materialFeature.materialUrl;
            if (featureType == 1) {
                if (bt.ho(featureUrl)) {
                    c(template, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 213), featureUrl);
                }
            } else if (featureType == 2) {
                if (bt.ho(featureUrl)) {
                    c(template, StringDecoder.decode(new byte[]{}, 237), featureUrl);
                }
            } else if (featureType == 3) {
                final long materialTaskId = com.kwad.sdk.core.response.b.a.cn(info);
                final String materialName = com.kwad.sdk.core.response.b.a.bg(info);
                // A zero task id reports and returns, so the name check below is reached only for
                // a non-zero task id.
                if (materialTaskId == 0) {
                    c(template, Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 13), "");
                    return;
                }

                // The name is reported exactly when it is null or empty, so extra carries that
                // null or empty value.
                if (TextUtils.isEmpty(materialName)) {
                    c(template, StringDecoder.decode(new byte[]{}, 187), materialName);
                }
            }
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    /**
     * Works like the earlier scene report but also records errorMsg and the fixed error code
     * 100013.
     */
    public static void a(@Nullable final SceneImpl scene, final long llsid, final String sceneErrorDetail, final String errorMsg) {
        if (scene == null) {
            return;
        }

        try {
            b_2.d(c_2.Cg()
                    .cB(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 189))
                    .i(0.01)
                    .a(d_2.cb(scene.getAdStyle()))
                    .N(StringDecoder.decode(new byte[]{}, 108),
                            StringDecoder.decode(new byte[]{}, 125))
                    .u(c.Cl()
                            .cK(sceneErrorDetail)
                            .cL(errorMsg)
                            .setErrorCode(100013)
                            .setPosId(scene.posId)
                            .setLlsid(llsid)));
        } catch (final Throwable tr) {
            ServiceProvider.reportSdkCaughtException(tr);
        }
    }

    /**
     * Has no try of its own, so exceptions propagate to the caller. Inside bH they land in bH's
     * catch, but direct callers of c or e must handle them. The template supplies both the d_2.aZ
     * argument and the record data via bI.
     */
    public static void c(final AdTemplate template, final String templateId, final String extra) {
        b_2.d(c_2.Cg()
                .cB(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 48))
                .i(0.01)
                .a(d_2.aZ(template))
                .N(StringDecoder.decode(new byte[]{}, 98),
                        Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 133))
                .u(b.Ck()
                        .cI(templateId)
                        .cJ(extra)
                        .bI(template)));
    }

    /**
     * Fixed-key shortcut for c that shares c's lack of exception handling.
     */
    public static void e(final AdTemplate template, final String extra) {
        c(template, StringDecoder.decode(new byte[]{}, 236), extra);
    }
}
