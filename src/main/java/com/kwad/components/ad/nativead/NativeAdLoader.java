/*
 * Requests native ads and delivers them to a NativeAdListener in one of two ways: by sending a
 * load request for a scene, or by parsing an ad response supplied as a JSON string. Both paths
 * wrap each non-null AdTemplate in a d object. The resulting list goes to the listener on the UI
 * thread, and failures are reported through onError with a code and message. In the scene path,
 * the request is built from the converted scene and handed to KsAdLoadManager. An anonymous
 * callback then handles the outcome: its b method handles success and its onError handles failure.
 */
package com.kwad.components.ad.nativead;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.nativead.d;
import com.kwad.components.core.n.a.b.a;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.s.m;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.d.c;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.bd;
import com.kwad.sdk.utils.bt;
import com.t.n.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.decode.Base64Decryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdLoader {
    public static void loadNativeAd(KsScene ksScene, @NonNull KsLoadManager.NativeAdListener nativeAdListener) {
        // SceneImpl.covert adapts the public KsScene. The same instance gets ad style 10000 below
        // and is attached to every returned template, so a later read of mAdScene sees that style.
        SceneImpl covert = SceneImpl.covert(ksScene);
        com.kwad.sdk.commercial.d.d.b(covert);
        m manager = m.si();
        // The boolean from m's check on the scene is forwarded into the request builder through
        // aK.
        boolean enabled = manager.a(covert, Base64Decryptor.decrypt(new byte[]{}, 120));
        covert.setAdStyle(10000);
        // The builder chain sets the impression info, the flag and the callback, and rA() produces
        // the request that KsAdLoadManager.M().a receives.
        KsAdLoadManager.M().a(new com.kwad.components.core.request.model.a.a_2().e(new ImpInfo(covert)).aK(enabled).a(new com.kwad.components.core.request.d() {
            @Override
            public final void b(@NonNull AdResultData adResultData) {
                final ArrayList arrayList = new ArrayList();
                List<AdTemplate> adTemplateList = adResultData.getAdTemplateList();
                // The reported count is the raw list size, so null entries that are skipped below
                // are still counted.
                com.kwad.sdk.commercial.d.d.a(covert, adTemplateList.size());
                for (AdTemplate adTemplate : adTemplateList) {
                    if (adTemplate != null) {
                        // Each template is tagged with the scene object before it is wrapped, so
                        // the wrapped ad carries its originating scene.
                        adTemplate.mAdScene = covert;
                        arrayList.add(new d(adTemplate));
                    }
                }
                // The list is registered with KsAdLoadManager before the listener sees it, and
                // both steps run on the UI thread; this method doesn't touch the list after
                // posting it.
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        KsAdLoadManager.M().b(arrayList);
                        nativeAdListener.onNativeAdLoad(arrayList);
                    }
                });
                // Once the delivery is queued, each non-null template is passed to e.eb. Any
                // exception from this pass is swallowed, so it cannot affect the delivery already
                // scheduled.
                try {
                    for (AdTemplate template : adResultData.getAdTemplateList()) {
                        if (template != null) {
                            com.kwad.sdk.core.response.b.e.eb(template);
                            try {
                                if (com.kwad.sdk.components.d.f(a.class) != null) {
                                    com.kwad.sdk.components.d.f(a.class);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception ignoredOuter) {
                }
            }

            @Override
            public final void onError(final int code, final String msg) {
                // Logging and the listener's onError both run on the UI thread, using the code and
                // message exactly as received.
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        c.d(Base64Decryptor.decrypt(new byte[]{}, 138), Base64Decryptor.decrypt(new byte[]{}, 203) + String.format(StringDecoder.decode(new byte[]{}, 36), Integer.valueOf(code), msg));
                        nativeAdListener.onError(code, msg);
                    }
                });
            }
        }).rA());
    }

    public static void loadNativeAd(String json, @NonNull KsLoadManager.NativeAdListener nativeAdListener) {
        // Parsing happens only when m's check with a null scene fails or sj() returns something
        // other than 1. Otherwise the method returns without calling the listener at all.
        if (!m.si().a(null, Base64Decryptor.decrypt(new byte[]{}, 137)) || m.si().sj() != 1) {
            // A null or empty string is reported on the UI thread with the azA error code and
            // message.
            if (TextUtils.isEmpty(json)) {
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        c.e(Base64Decryptor.decrypt(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 87));
                        nativeAdListener.onError(com.kwad.sdk.core.network.e.azA.errorCode, com.kwad.sdk.core.network.e.azA.msg);
                    }
                });
                return;
            }
            try {
                JSONObject jSONObject = new JSONObject(json);
                final AdResultData adResultData = new AdResultData();
                adResultData.parseJson(jSONObject);
                // Any parsed result other than 1 is handed to the listener as the error code,
                // together with the parsed errorMsg.
                if (adResultData.result != 1) {
                    bt.runOnUiThread(new bd() {
                        @Override
                        public final void doTask() {
                            c.e(Base64Decryptor.decrypt(new byte[]{}, 123), Base64Decryptor.decrypt(new byte[]{}, 121) + String.format(Base64Decryptor.decrypt(new byte[]{}, 194), Integer.valueOf(adResultData.result), adResultData.errorMsg));
                            nativeAdListener.onError(adResultData.result, adResultData.errorMsg);
                        }
                    });
                    return;
                }
                // A successful result with no ads also maps to azA, but a non-empty testErrorMsg
                // replaces the default message.
                if (adResultData.isAdResultDataEmpty()) {
                    bt.runOnUiThread(new bd() {
                        @Override
                        public final void doTask() {
                            nativeAdListener.onError(com.kwad.sdk.core.network.e.azA.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? com.kwad.sdk.core.network.e.azA.msg : adResultData.testErrorMsg);
                        }
                    });
                    return;
                }
                // Unlike the scene path, templates here are given no scene, and the list isn't
                // registered with KsAdLoadManager.
                final ArrayList arrayList = new ArrayList();
                for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                    if (adTemplate != null) {
                        arrayList.add(new d(adTemplate));
                    }
                }
                bt.runOnUiThread(new bd() {
                    @Override
                    public final void doTask() {
                        nativeAdListener.onNativeAdLoad(arrayList);
                    }
                });
            } catch (JSONException ex) {
                // Malformed JSON is reported with the azz error. This onError call runs directly
                // on the calling thread rather than being posted to the UI thread.
                c.printStackTrace(ex);
                nativeAdListener.onError(com.kwad.sdk.core.network.e.azz.errorCode, com.kwad.sdk.core.network.e.azz.msg);
            }
        }
    }
}
