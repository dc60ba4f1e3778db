package com.lorbenix.android.ads;

import android.os.Looper;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ads.player.control.DrawDataSource;
import app.ads.player.control.DrawAdPreloader;
import app.ads.player.control.DrawFeedLoader;
import app.ads.player.control.PreloadResultCallback;
import app.ads.player.control.VideoListManager;
import app.cache.live.AppContextHolder;
import app.config.remote.ConfigManager;
import app.config.remote.RemoteConfig;
import ad.player.response.TaskInfo;
import app.report.callback.EventReporter;
import app.report.callback.ResultCallback;
import model.JsonArrayModel;
import org.json.JSONArray;
import org.json.JSONObject;
import app.config.data.Item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The draw feed's loader: its page request and how it places ads among the items. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DrawFeedTest {

    /** The draw page as the loader sees it: it records what the loader hands it. */
    static class Page implements DrawDataSource {
        Integer code;
        List items;
        boolean loading;

        @Override public int getCount() { return 0; }
        @Override public Object getItem(int position) { return null; }
        @Override public void setMuted(boolean muted) { loading = muted; }
        @Override public void setPaused(boolean isPause) { }
        @Override public long getItemId() { return 0; }
        @Override public void addItems(int code, boolean loadMoreFailed, boolean reloadFailed, List items) {
            this.code = code;
            this.items = items;
        }
    }

    @Test
    public void requestWithoutServerEndsInThePagesErrorAndTheListenersFail() throws Exception {
        DrawFeedLoader loader = new DrawFeedLoader();
        loader.drawParams = DPWidgetDrawParams.obtain();
        final Integer[] failed = {null};
        loader.drawParams.mListener = new IDPDrawListener() {
            @Override
            public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
                failed[0] = code;
            }
        };
        Page page = new Page();
        loader.attach(page);

        loader.requestDraw(false);
        for (int i = 0; i < 100 && page.code == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotNull(page.code);
        assertNotEquals(0, (int) page.code);
        assertNull(page.items);
        assertFalse(page.loading);
        assertFalse(loader.requesting);
        assertEquals(page.code, failed[0]);
    }

    @Test
    public void withoutAnAdSdkTheFeedTakesNoAdPlaces() {
        DrawFeedLoader loader = new DrawFeedLoader();
        List<Item> items = Arrays.asList(new Item(), new Item(), new Item(), new Item());

        assertEquals(items, loader.wrapItems(items));
    }

    @Test
    public void preloadedFirstItemIsKeptADayAndItsVideoCacheLimitFollowsTheSetting() {
        AppContextHolder.context = RuntimeEnvironment.getApplication(); // as the content SDK's start sets it
        RemoteConfig settings = ConfigManager.getInstance().settings;
        DrawAdPreloader preloader = DrawAdPreloader.getInstance();
        assertEquals(500L * 1024 * 1024, preloader.getCacheLimit());
        settings.cacheLimitDefault = 2048; // no network here: the limit of any other network
        assertEquals(2048L * 1024, preloader.getCacheLimit());
        settings.cacheLimitDefault = -1;

        JsonArrayModel page = new JsonArrayModel();
        page.setStatus(0);
        Item first = new Item();
        page.data = Arrays.asList(first);
        page.jsonArray = new JSONArray().put(new JSONObject());
        long before = System.currentTimeMillis();
        new PreloadResultCallback(preloader).onSuccess(page);

        assertSame(first, preloader.preloadParams);
        assertTrue(preloader.expireTime >= before + 24 * 60 * 60 * 1000L);
    }

    @Test
    public void preloadedListWithNothingCachedFetchesAndStaysDueAfterAFailedFetch() throws Exception {
        VideoListManager list = VideoListManager.getInstance();
        for (int i = 0; i < 100 && (!list.initialized || list.preloading); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(list.initialized);
        assertFalse(list.preloading);
        assertTrue(list.cachedItems.isEmpty());
        assertEquals(0L, list.nextPreloadTime); // no server here: the next start fetches again
    }

    @Test
    public void answerArrivingAfterThePageWentAwayStillReachesTheListener() {
        final ResultCallback[] request = {null};
        EventReporter reporter = EventReporter.instance;
        EventReporter.instance = new EventReporter() {
            @Override public void sendReport(ResultCallback callback, TaskInfo info, Map<String, Object> extras) {
                request[0] = callback;
            }
        };
        DrawFeedLoader loader = new DrawFeedLoader();
        loader.drawParams = DPWidgetDrawParams.obtain();
        final Integer[] failed = {null};
        loader.drawParams.mListener = new IDPDrawListener() {
            @Override public void onDPRequestFail(int code, String msg, Map<String, Object> map) { failed[0] = code; }
        };
        loader.attach(new Page());
        loader.loadMore(false);
        EventReporter.instance = reporter;
        loader.detach();

        request[0].onSuccess(new JsonArrayModel()); // an empty page
        assertEquals(-3, (int) failed[0]);
    }
}
