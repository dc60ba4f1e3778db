package com.lorbenix.android.data;

import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ad.bidding.info.AdDetail;
import ad.bidding.info.BiddingInfo;
import ad.gdt.interstitial.GdtSdkInitializer;
import ad.gdt.interstitial.SharedInstance;
import ads.core.function.ExtraBundle;
import app.ads.mediation.bidding.response.AdEvent;
import app.ads.mediation.bidding.response.EventRequest;
import app.ads.mediation.bidding.response.RequestParams2;
import app.cache.timer.CacheStore;
import app.cache.timer.DownloadWorker;
import app.core.lifecycle.SessionTask;
import app.net.timing.TimedTaskBase;
import app.proxy.activity.ProxyActivity;
import app.ui.ActivityHost;
import sdk.ads.api.instance.AdInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad-load worker (app.cache.timer): a load's answer, in time or late, and what the worker hands on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdLoadWorkerTest {

    /** An ad whose network answers only when the test says so. */
    static class HeldAd extends TimedTaskBase {
        HeldAd() { super(new RequestParams2("", "", "pos-2", "")); }
        @Override public boolean loadAd(String adUnitId, ExtraBundle extras) { return true; }
        @Override public boolean showAd(EventRequest request, ExtraBundle extras, ActivityHost host) { return false; }
        @Override public int getLoadTimeout() { return 5000; }
        @Override public boolean isEnabled(int flag) { return false; }
        @Override public boolean check(int event, int errorCode, String msg) { return false; }
        @Override public boolean isReady() { return isLoaded(); }
    }

    private static DownloadWorker worker(AdInstance ad) {
        BiddingInfo source = new BiddingInfo();
        source.setCpm("12.5");
        return new DownloadWorker(new SessionTask("interstitial"), 7, ad, new CacheStore(source, new AdDetail()), "", 5000L);
    }

    @Test
    public void noFillOfTheNetworkEndsTheWorkerAsFailed() {
        Robolectric.buildActivity(ProxyActivity.class).create();
        SharedInstance.INSTANCE.setReady(true);
        DownloadWorker worker = worker(new GdtSdkInitializer().load(new RequestParams2("", "", "pos-1", "")));

        worker.start(new ExtraBundle());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AdEvent.FAILED, worker.getState());
        assertTrue(worker.getStopSignal().isSet());
    }

    @Test
    public void anAdInTimeIsHandedOnWithTheRequestsValues() {
        HeldAd ad = new HeldAd();
        DownloadWorker worker = worker(ad);
        worker.start(new ExtraBundle());
        ad.onLoaded(ad);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AdEvent.LOADED, worker.getState());
        assertTrue(worker.getStopSignal().isSet());
        assertFalse(ad.getExtras().isEmpty());
    }

    @Test
    public void aLoadPastItsTimeIsGivenUpAndItsLateAnswerDropped() {
        HeldAd ad = new HeldAd();
        DownloadWorker worker = worker(ad);
        worker.start(new ExtraBundle());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));

        assertEquals(AdEvent.TIMED_OUT, worker.getState());
        assertTrue(worker.getStopSignal().isSet());
        ad.onLoaded(ad);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdEvent.TIMED_OUT, worker.getState());
    }
}
