package com.lorbenix.android.ad;

import android.os.Looper;

import com.bytedance.sdk.dp.IDPAdListener;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdLoader;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.AdTimeoutHandler;
import ad.cache.task.FeedAd;
import ad.cache.task.NativeAd;
import ad.cache.task.SdkHelper;
import ad.draw.feed.loader.AdLoaderFactory;
import ad.draw.feed.loader.FeedAdLoader;
import ad.event.dispatch.EventDispatcher;
import ad.event.dispatch.EventListener2;
import ad.event.dispatch.TimedRequest;
import ad.express.loader.LoaderFactory;
import ad.express.loader.NtExpressLoader;
import ad.slot.loader.AdLoaderFactoryImpl;
import app.cache.live.AppContextHolder;
import app.config.remote.ConfigManager;
import app.live.data.NullValue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The content feeds' ad cache: its loader factories, preload and expiry rules, and the SDK start timeout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class AdCacheTest {

    private static AdSlotConfig slot(String codeId, int width) {
        AdSlotConfig config = new AdSlotConfig("feed");
        config.codeId = codeId;
        config.width = width;
        return config;
    }

    private static NativeAd adMadeAt(long time) {
        return new CachedAd(time, null);
    }

    private static class RecordingListener extends IDPAdListener {
        final List<Integer> failures = new ArrayList<>();
        int requests;

        @Override
        public void onDPAdRequest(Map<String, Object> map) {
            requests++;
        }

        @Override
        public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
            failures.add(code);
        }
    }

    @Before
    public void setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the feed SDK's start sets it
    }

    @After
    public void resetSingletons() {
        AdCacheManager.sInstance = null;
        AdTimeoutHandler.instance = null;
    }

    @Test
    public void feedCacheTaskComesFromTheFallbackLoaderAndHandsOutCachedAdsInOrder() {
        AdSlotConfig config = slot("code-1", 2);
        AdCacheManager cache = AdCacheManager.getInstance();
        // no ad SDK is on the class path (its class names are hidden): the fallback loader makes the task
        cache.prepareCacheAd(2, config, new RecordingListener());
        assertTrue(cache.cacheTasks.get(config) instanceof FeedAd);
        assertFalse(cache.hasAd(config, 0));

        NativeAd first = adMadeAt(System.currentTimeMillis());
        NativeAd second = adMadeAt(System.currentTimeMillis());
        cache.cacheAd(config, first);
        cache.cacheAd(config, second);
        assertTrue(cache.hasAd(config, 1));
        assertSame(first, cache.pollAd(config));
        assertSame(second, cache.pollAd(config));
        assertNull(cache.pollAd(config));
    }

    @Test
    public void expiredAdsAreDroppedAndSlotsWithoutCodeAreRefused() {
        AdCacheManager cache = AdCacheManager.getInstance();
        AdSlotConfig config = slot("code-2", 3);
        long expiry = ConfigManager.getInstance().settings.cacheExpiryMinutes * 60_000L;
        cache.cacheAd(config, adMadeAt(System.currentTimeMillis() - expiry - 1));
        NativeAd fresh = adMadeAt(System.currentTimeMillis());
        cache.cacheAd(config, fresh);
        assertEquals(1, cache.getAdList(config).size());
        assertSame(fresh, cache.pollAd(config));

        AdSlotConfig noCode = slot(null, 4);
        cache.cacheAd(noCode, fresh);
        assertNull(cache.getAdList(noCode));
        assertFalse(cache.hasAd(noCode, 0));
    }

    @Test
    public void eachSdkLoaderFactoryEndsAFeedLoadInNoFillAndTheTaskCanStartAgain() {
        assertTrue(SdkHelper.createProvider() instanceof ad.cache.task.FallbackProvider);
        AdLoader[] factories = {new AdLoaderFactory(), new LoaderFactory(), new AdLoaderFactoryImpl()};
        for (AdLoader factory : factories) {
            AdSlotConfig config = slot("code-" + factory.getClass().getSimpleName(), 7);
            RecordingListener listener = new RecordingListener();
            AdCacheManager.getInstance().listeners.put(config.width, listener);
            AdTask task = factory.loadAd(false, 2, config, listener);
            task.start();
            assertEquals(factory.getClass().getSimpleName(), 1, listener.requests);
            if (task instanceof FeedAdLoader) {
                // the Pangle feed loader reports the stand-in's no fill to the feed's listener
                assertEquals(List.of(20001), listener.failures);
            }
            if (!(factory instanceof AdLoaderFactoryImpl)) {
                // the no fill ended the load: the next preload starts it again
                assertFalse(task.loading);
            }
        }
        assertTrue(new AdLoaderFactory().loadAd(false, 2, slot("a", 1), null) instanceof FeedAdLoader);
        assertTrue(new LoaderFactory().loadAd(false, 2, slot("b", 1), null) instanceof NtExpressLoader);
        assertNull(new AdLoaderFactory().loadAd(true, 3, slot("c", 1), null));
    }

    @Test
    public void bidLoadWithoutABidIdFailsToItsCallback() {
        AdSlotConfig config = slot("code-bid", 9);
        AdTask task = new AdLoaderFactory().loadAd(true, 4, config, null);
        final int[] failed = {-1};
        AdEventHolder holder = new AdEventHolder();
        task.load(holder, new AdTask.LoadCallback() {
            @Override
            public void onAdsLoaded(List<NativeAd> list) {
                failed[0] = -2;
            }

            @Override
            public void onLoadFailed(int errCode, String message) {
                failed[0] = errCode;
            }
        });
        assertEquals(0, failed[0]);
    }

    @Test
    public void sdkStartWaitEndsAtTheTimeoutAndReleasesTheWaitingFeeds() {
        List<TimedRequest> events = new ArrayList<>();
        EventListener2 listener = events::add;
        EventDispatcher.getInstance().listeners.add(listener);
        try {
            AdTimeoutHandler timeout = AdTimeoutHandler.getInstance();
            timeout.handler.sendEmptyMessage(1);
            timeout.handler.sendEmptyMessageDelayed(2, 500L);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            // the SDK stand-ins never start: still waiting, nothing released yet
            assertFalse(timeout.finished);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            assertTrue(timeout.finished);
            assertFalse(timeout.handler.hasMessages(1)); // the readiness poll stops with the timeout
            shadowOf(EventDispatcher.getInstance().thread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(events.stream().anyMatch(e -> e instanceof NullValue));
            assertEquals(500, timeout.takeInitialDelay());
            assertEquals(0, timeout.takeInitialDelay());
        } finally {
            EventDispatcher.getInstance().listeners.remove(listener);
            AdTimeoutHandler.getInstance().handler.removeCallbacksAndMessages(null);
        }
    }
}
