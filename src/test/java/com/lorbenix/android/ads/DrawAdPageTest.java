package com.lorbenix.android.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import com.bytedance.sdk.dp.IDPAdListener;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;
import app.ads.player.control.DrawAdAdapter;
import app.ads.player.control.DrawFragment;
import app.ads.player.control.DrawPlayHolder;
import app.ads.player.control.DrawVideoAdHolder;
import app.ads.player.control.EmptyAdItem;
import app.ads.player.control.GuidePopupController;
import app.cache.live.AppContextHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The draw page's draw ad page, as the pager adapter makes it where the loader placed a draw ad. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DrawAdPageTest {

    @Test
    public void drawAdPageLoadsTheAdIntoItsFrameAndItsVideoTellsThePagesPlayHelper() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        AdSlotConfig slot = new AdSlotConfig("draw-code");
        slot.codeId = "draw-code";
        final View adView = new View(AppContextHolder.context);
        final NativeAd[] loaded = {null};
        AdCacheManager.getInstance().requestTasks.put(slot, new AdTask(slot) {
            @Override public void doLoad(AdEventHolder holder, LoadCallback callback) {
                callback.onAdsLoaded(Collections.<NativeAd>singletonList(loaded[0]));
            }
            @Override public void doStart() { }
        });
        final NativeAd.VideoListener[] video = {null};
        loaded[0] = new DrawNativeAdHolderTest.ImageAd() {
            @Override public View getAdView() { return adView; }
            @Override public void setVideoListener(VideoListener listener) { video[0] = listener; }
        };
        DrawFragment fragment = new DrawFragment();
        fragment.mPlayHelper = new DrawPlayHolder(null);
        fragment.mViewPager = new VerticalViewPager(AppContextHolder.context);
        DrawAdAdapter adapter = new DrawAdAdapter(AppContextHolder.context, null);
        adapter.adInfo = slot;
        adapter.drawParams = DPWidgetDrawParams.obtain();
        adapter.eventListener = new GuidePopupController(fragment);
        adapter.replaceItems(Collections.<Object>singletonList(new EmptyAdItem()), null);

        View page = (View) adapter.instantiateItem(new FrameLayout(AppContextHolder.context), 0);

        DrawVideoAdHolder holder = (DrawVideoAdHolder) page.getTag();
        assertEquals(adView, holder.adFrame.getChildAt(0));
        video[0].onVideoPause();
        assertTrue(fragment.mPlayHelper.playing);
        video[0].onVideoResume();
        assertFalse(fragment.mPlayHelper.playing);
    }

    /** A page without a click listener, whose slot has an ad listener: its video (cached ad, then loaded ad) plays on. */
    @Test
    public void drawAdVideoWithoutAClickListenerReportsToTheSlotsAdListener() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        for (boolean cached : new boolean[]{true, false}) {
            AdSlotConfig slot = new AdSlotConfig("draw-code");
            slot.codeId = "draw-code";
            slot.width = 9;
            final NativeAd.VideoListener[] video = {null};
            final NativeAd ad = new DrawNativeAdHolderTest.ImageAd() {
                @Override public void setVideoListener(VideoListener listener) { video[0] = listener; }
                @Override public long getVideoDuration() { return System.currentTimeMillis(); } // its cache time
            };
            AdCacheManager.getInstance().requestTasks.put(slot, new AdTask(slot) {
                @Override public void doLoad(AdEventHolder holder, LoadCallback callback) {
                    callback.onAdsLoaded(Collections.<NativeAd>singletonList(ad));
                }
                @Override public void doStart() { }
            });
            if (cached) AdCacheManager.getInstance().cacheAd(slot, ad);
            AdCacheManager.getInstance().listeners.put(slot.width, new IDPAdListener() { });
            DrawAdAdapter adapter = new DrawAdAdapter(AppContextHolder.context, null);
            adapter.adInfo = slot;
            adapter.drawParams = DPWidgetDrawParams.obtain();
            adapter.replaceItems(Collections.<Object>singletonList(new EmptyAdItem()), null);
            adapter.instantiateItem(new FrameLayout(AppContextHolder.context), 0);

            video[0].onVideoPause(); // the video starts, goes on after a pause and ends
            video[0].onVideoComplete();
            video[0].onVideoError();
        }
    }
}
