package com.lorbenix.android.kwad;

import com.kwad.components.ad.nativead.NativeAdLoader;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The app's Kuaishou native ads (app.ads.sdk.adapter.kuaishou.AppHolder loads them through KsAdSDK's load manager)
 * go through the SDK's own loader, NativeAdLoader.
 */
@RunWith(RobolectricTestRunner.class)
public class KwadNativeAdTest {

    /** What the loader tells the app's listener. */
    private static final class Heard implements KsLoadManager.NativeAdListener {
        final List<String> errors = new ArrayList<>();
        List<KsNativeAd> ads;

        @Override public void onError(int code, String msg) { errors.add(code + " " + msg); }
        @Override public void onNativeAdLoad(List<KsNativeAd> adList) { ads = adList; }
    }

    @Test
    public void appNativeAdLoadGoesThroughTheSdkLoaderAndEndsInItsNoAdError() {
        Heard heard = new Heard();
        KsAdSDK.getLoadManager().loadNativeAd(new KsScene.Builder(42L).adNum(1).build(), heard);
        ShadowLooper.idleMainLooper();

        // the SDK's ad server can't be had: the request brings no ad, told on the main thread
        assertEquals(1, heard.errors.size());
        assertEquals(com.kwad.sdk.core.network.e.azA.errorCode + " " + com.kwad.sdk.core.network.e.azA.msg,
                heard.errors.get(0));
    }

    @Test
    public void failedOrEmptyOrBrokenResponsesAreToldAsErrors() throws Exception {
        Heard heard = new Heard();
        NativeAdLoader.loadNativeAd(new JSONObject().put("result", 7).put("errorMsg", "refused").toString(), heard);
        NativeAdLoader.loadNativeAd(new JSONObject().put("result", 1).toString(), heard);
        NativeAdLoader.loadNativeAd("{broken", heard);
        NativeAdLoader.loadNativeAd("", heard);
        ShadowLooper.idleMainLooper();

        com.kwad.sdk.core.network.e noAd = com.kwad.sdk.core.network.e.azA;
        com.kwad.sdk.core.network.e unread = com.kwad.sdk.core.network.e.azz;
        // the broken response is told at once, the others on the main thread
        assertEquals(unread.errorCode + " " + unread.msg, heard.errors.get(0));
        assertEquals("7 refused", heard.errors.get(1));
        assertEquals(noAd.errorCode + " " + noAd.msg, heard.errors.get(2));
        assertEquals(noAd.errorCode + " " + noAd.msg, heard.errors.get(3));
    }
}
