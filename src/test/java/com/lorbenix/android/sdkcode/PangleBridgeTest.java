package com.lorbenix.android.sdkcode;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.bridge.c;
import com.bytedance.sdk.openadsdk.reward.adapter.bridge.proxy.callback.PlayAgainCallbackBridge;
import com.bytedance.sdk.openadsdk.splash.loader.model.SplashFailResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The Pangle bridges (com/bytedance/sdk/openadsdk) between the SDK's core stand-in and the app's listeners. */
@RunWith(RobolectricTestRunner.class)
public class PangleBridgeTest {

    /** After the SDK's init (its host bridge answers the app's context), a splash and a feed load end in no fill, handed to the listeners through their bridges. */
    @Test
    public void loadsEndInNoFillThroughTheListenersBridges() {
        TTAdSdk.init(RuntimeEnvironment.getApplication(), null);
        assertSame(RuntimeEnvironment.getApplication(), c.a().call(3, null, Object.class));
        TTAdNative loader = TTAdSdk.getAdManager().createAdNative(RuntimeEnvironment.getApplication());
        AdSlot slot = new AdSlot.Builder().setCodeId("pos-1").build();
        List<CSJAdError> splashErrors = new ArrayList<>();
        loader.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override public void onSplashLoadSuccess(CSJSplashAd ad) { }
            @Override public void onSplashLoadFail(CSJAdError error) { splashErrors.add(error); }
            @Override public void onSplashRenderSuccess(CSJSplashAd ad) { }
            @Override public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { }
        }, 3000);
        assertEquals(1, splashErrors.size());
        assertTrue(splashErrors.get(0) instanceof SplashFailResult);
        assertEquals(20001, splashErrors.get(0).getCode());
        assertEquals("no fill", splashErrors.get(0).getMsg());

        List<String> feedErrors = new ArrayList<>();
        loader.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override public void onError(int code, String message) { feedErrors.add(code + " " + message); }
            @Override public void onFeedAdLoad(List<TTFeedAd> ads) { }
        });
        assertEquals(List.of("20001 no fill"), feedErrors);
    }

    /** The play-again answer goes to its bridge under its code, with the bundle as value 0. */
    @Test
    public void playAgainConditionIsHandedToItsBridge() {
        List<Object> calls = new ArrayList<>();
        Bundle bundle = new Bundle();
        new PlayAgainCallbackBridge(new Bridge() {
            @Override
            public <T> T call(int code, ValueSet values, Class<T> type) {
                calls.add(code);
                calls.add(values.objectValue(0, Bundle.class));
                return null;
            }

            @Override
            public ValueSet values() {
                return null;
            }
        }).onConditionReturn(bundle);
        assertEquals(123101, calls.get(0));
        assertSame(bundle, calls.get(1));
    }
}
