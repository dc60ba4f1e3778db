package com.lorbenix.android.content;

import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import ads.core.function.ExtraBundle;
import app.ad.baidu.feed.AdCallbackHub;
import app.ad.baidu.feed.BaiduFeedAd;
import app.ad.baidu.feed.ExpressInterstitialProvider;
import app.ad.mediation.adapter.baidu.PlayerEventSource;
import app.ad.nativead.SharedInstance;
import app.ads.mediation.bidding.response.RequestParams2;
import app.net.timing.TimedTaskBase;
import app.proxy.activity.ProxyActivity;
import sdk.ads.api.instance.AdInstance;
import sdk.ads.api.instance.AdLoadListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Baidu adapters of the content feeds' ads, loading through the Baidu stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class FeedAdGlueTest {

    private static String load(AdInstance ad) {
        final String[] outcome = {null};
        ad.bindAdView(new ExtraBundle(), new AdLoadListener() {
            @Override public void onLoaded(AdInstance loaded) { outcome[0] = "loaded"; }
            @Override public void onLoadFailed(int code, String msg) { outcome[0] = code + ":" + msg; }
            @Override public void onLoadStart() { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return outcome[0];
    }

    @Test
    public void eachBaiduAdapterAnswersTheStandInsNoFill() {
        Robolectric.buildActivity(ProxyActivity.class).create();
        SharedInstance.INSTANCE.setReady(true); // as the Baidu SDK's start success does
        List<TimedTaskBase> ads = Arrays.asList(
                new BaiduFeedAd(new RequestParams2("", "", "feed-1", "")),
                new ExpressInterstitialProvider(new RequestParams2("", "", "inter-1", "")),
                new AdCallbackHub(new RequestParams2("", "", "full-1", "")),
                new PlayerEventSource(new RequestParams2("", "", "reward-1", "")));
        for (TimedTaskBase ad : ads) {
            String outcome = load(ad);
            assertEquals(ad.getClass().getSimpleName(), true, outcome != null && !outcome.equals("loaded"));
            assertFalse(ad.isLoaded());
        }
        assertEquals("1040001:no fill", load(new BaiduFeedAd(new RequestParams2("", "", "feed-2", ""))));
    }

    @Test
    public void aLoadWaitsForTheSdkAndIsDroppedWhileItNeverGetsReady() {
        SharedInstance.INSTANCE.setReady(false); // the stand-in's start fails
        SharedInstance.INSTANCE.setRetryDelayMs(0L);
        assertNull(load(new BaiduFeedAd(new RequestParams2("", "", "feed-3", ""))));
    }
}
