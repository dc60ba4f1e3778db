package com.lorbenix.android.ad;

import android.app.Activity;
import android.os.Looper;

import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.player.response.RequestSender;
import ad.router.event.AdEventDispatcher;
import ad.router.event.MediaRouteService;
import ad.router.provider.AdProviderService;
import ads.tracking.events.TrackerProxy;
import app.fetch.request.FetchRequest;
import app.fetch.request.FlowState;
import app.feature.event.EventMarker;
import app.feature.player.ActivityHost;
import app.feature.player.AdListener;
import app.feature.player.AdSize;
import app.feature.player.PlayerRegistry;
import app.feature.player.SessionManager;
import app.report.callback.ResultCallback;
import app.sync.state.TaggedValue;
import base.spi.core.impl.SPI;
import model.AnyModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player service's ad sessions and their events, the analytics provider, and the content request's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdRoutingTest {

    private static class RecordingAdListener implements AdListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded(AdSize adSize) {
            events.add("loaded " + adSize.getWidth() + "/" + adSize.getHeight());
        }

        @Override
        public void onAdFailed(int code, String message) {
            events.add("failed " + code);
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdImpression() {
            events.add("shown");
        }
    }

    @Test
    public void adSessionOpenedThroughThePlayerServiceEndsInAFailureWithoutAnAdSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        assertTrue(PlayerRegistry.INSTANCE.getPlayer() instanceof MediaRouteService);
        RecordingAdListener listener = new RecordingAdListener();

        SessionManager.Companion.openSession("splash", "tag", new ActivityHost(activity), null, listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 404"), listener.events);
    }

    @Test
    public void bridgeEventsReachThePlayerListenerAsItsCallbacks() {
        RecordingAdListener listener = new RecordingAdListener();
        AdEventDispatcher dispatcher = new AdEventDispatcher("banner", listener);
        FetchRequest request = new FetchRequest("banner", null, null, 0L, 0);
        request.setTag("t1");

        dispatcher.accept(new TaggedValue<>(request, FlowState.AdLoaded, null));
        dispatcher.accept(new TaggedValue<>(request, FlowState.AdImpression, null));
        dispatcher.accept(new TaggedValue<>(request, FlowState.AdClicked, null));
        dispatcher.accept(new TaggedValue<>(request, FlowState.FAILED, "no ad"));
        dispatcher.accept(new TaggedValue<>(request, FlowState.PAUSED, null));

        assertEquals(List.of("loaded banner/t1", "shown", "clicked", "failed 404"), listener.events);
    }

    @Test
    public void analyticsProviderServiceHandsOnTheAppsTracker() {
        List<EventMarker> markers = SPI.of(EventMarker.class).loadAll();
        assertEquals(1, markers.size());
        assertSame(TrackerProxy.getInstance(), ((AdProviderService) markers.get(0)).provider.getValue());
    }

    @Test
    public void accountRequestWithoutAServerAddressEndsInItsErrorPath() throws Exception {
        final int[] outcome = {Integer.MIN_VALUE};
        RequestSender.sendRequest("user", "token", 60L, new ResultCallback<AnyModel>() {
            @Override
            public void onSuccess(AnyModel data) {
                outcome[0] = Integer.MAX_VALUE;
            }

            @Override
            public void onError(int code, String message, AnyModel data) {
                outcome[0] = code;
            }
        });
        for (int i = 0; i < 100 && outcome[0] == Integer.MIN_VALUE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(outcome[0] != Integer.MIN_VALUE && outcome[0] != Integer.MAX_VALUE);
    }
}
