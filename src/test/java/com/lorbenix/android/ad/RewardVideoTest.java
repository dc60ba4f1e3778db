package com.lorbenix.android.ad;

import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.reward.video.PangleFullScreenAdapter;
import ads.core.function.ExtraBundle;
import ads.core.startup.SchemeRouter;
import ads.core.startup.tt.MainThreadRetryerImpl;
import app.ads.mediation.bidding.response.RequestParams2;
import app.ads.mediation.bidding.response.StringTriple;
import app.net.timing.TimedTaskBase;
import app.proxy.activity.ProxyActivity;
import app.timing.TimingRegistry;
import sdk.ads.api.instance.AdInstance;
import sdk.ads.api.instance.AdLoadListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Pangle provider (SchemeRouter) that the start-up registers, its SDK start and its full-screen video adapter. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class RewardVideoTest {

    @Test
    public void failedSdkStartLeavesPangleNotReady() {
        SchemeRouter provider = new SchemeRouter();
        provider.onEvent(new StringTriple(provider.getKey(), "app-id", "key"));

        assertFalse(MainThreadRetryerImpl.INSTANCE.isReady());
        assertFalse(TimingRegistry.getInstance().isReady(provider.getKey()));
    }

    @Test
    public void fullScreenVideoLoadAnswersNoFill() {
        Robolectric.buildActivity(ProxyActivity.class).create();
        MainThreadRetryerImpl.INSTANCE.setReady(true); // as the SDK's start success does

        AdInstance ad = new SchemeRouter().load(new RequestParams2("", "", "pos-1", ""));
        assertTrue(ad instanceof PangleFullScreenAdapter);
        final int[] failure = {0};
        ad.bindAdView(new ExtraBundle(), new AdLoadListener() {
            @Override public void onLoaded(AdInstance loaded) { failure[0] = -1; }
            @Override public void onLoadFailed(int code, String msg) { failure[0] = code; }
            @Override public void onLoadStart() { }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(20001, failure[0]);
        assertFalse(((TimedTaskBase) ad).isLoaded());
        assertFalse(ad.isReady());
    }
}
