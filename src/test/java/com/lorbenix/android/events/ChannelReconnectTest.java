package com.lorbenix.android.events;

import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ad.bidding.info.AdDetail;
import ad.bidding.info.BiddingInfo;
import ads.core.function.ExtraBundle;
import app.ads.mediation.bidding.response.AdEvent;
import app.ads.mediation.bidding.response.EventRequest;
import app.ads.mediation.bidding.response.RequestParams2;
import app.cache.timer.CacheStore;
import app.cache.timer.DownloadWorker;
import app.channel.dispatch.ReconnectController;
import app.channel.dispatch.ReconnectListener;
import app.core.lifecycle.SessionTask;
import app.net.timing.TimedTaskBase;
import app.ui.ActivityHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The channel's reconnect rules on its load task (the ad-load worker): the time-out gives the load up, a failure ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class ChannelReconnectTest {

    /** An ad whose network never answers. */
    static class SilentAd extends TimedTaskBase {
        SilentAd() { super(new RequestParams2("", "", "pos-3", "")); }
        @Override public boolean loadAd(String adUnitId, ExtraBundle extras) { return true; }
        @Override public boolean showAd(EventRequest request, ExtraBundle extras, ActivityHost host) { return false; }
        @Override public int getLoadTimeout() { return 3000; }
        @Override public boolean isEnabled(int flag) { return false; }
        @Override public boolean check(int event, int errorCode, String msg) { return false; }
        @Override public boolean isReady() { return false; }
    }

    private static DownloadWorker task() {
        BiddingInfo source = new BiddingInfo();
        source.setCpm("8");
        return new DownloadWorker(new SessionTask("interstitial"), 9, new SilentAd(), new CacheStore(source, new AdDetail()), "", 3000L);
    }

    @Test
    public void timeOutCancelsTheLoad() {
        DownloadWorker task = task();
        new ReconnectController(task).scheduleReconnect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(AdEvent.IDLE, task.getState());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(AdEvent.TIMED_OUT, task.getState());
        assertTrue(task.getStopSignal().isSet());
    }

    @Test
    public void failedLoadEndsTheTask() {
        DownloadWorker task = task();
        new ReconnectListener(task).onLoadFailed(3, "no fill");
        assertTrue(task.getStopSignal().isSet());
    }
}
