package com.lorbenix.android.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.lorbenix.android.host.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ad.cache.task.AdCacheManager;
import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;
import app.ads.player.control.DrawAdAdapter;
import app.ads.player.control.DrawAdVideoListener;
import app.ads.player.control.DrawVideoAdHolder3;
import app.ads.player.control.EmptyMarker;
import app.cache.live.AppContextHolder;
import app.config.data.Item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The draw page's native ad page, as the pager adapter makes it where the loader placed a native ad. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = "com.tencent.mmkv")
public class DrawNativeAdHolderTest {

    /** The ad network's ad: an image ad (no video) with a title; it keeps the listeners the page sets. */
    static class ImageAd implements NativeAd {
        LifecycleListener lifecycle;
        ProgressListener progress;
        @Override public void initialize(Context context) { }
        @Override public View getAdView() { return new View(AppContextHolder.context); }
        @Override public void render() { }
        @Override public String getTitle() { return "Spring sale"; }
        @Override public String getDescription() { return "shoes"; }
        @Override public String getImageUrl3() { return null; }
        @Override public String getAppName() { return null; }
        @Override public String getSource() { return "shop"; }
        @Override public String getButtonText() { return "Open"; }
        @Override public Bitmap getIcon() { return null; }
        @Override public AdInfoMarker getAppInfo() { return null; }
        @Override public long getVideoDuration() { return 0; }
        @Override public long getAppSize() { return 0; }
        @Override public void showInteraction(Activity activity, ErrorListener listener) { }
        @Override public void registerViews(ViewGroup container, List<View> clickViews, List<View> creativeViews, ClickListener listener) { }
        @Override public void download(Activity activity, ErrorListener listener) { }
        @Override public void setInteractionListener(InteractionListener listener) { }
        @Override public void setVideoListener(VideoListener listener) { }
        @Override public void setProgressListener(ProgressListener listener) { progress = listener; }
        @Override public void setLifecycleListener(LifecycleListener listener) { lifecycle = listener; }
        @Override public Map<String, Object> getExtraInfo() { return null; }
        @Override public Item getLifecycleListener() { return null; }
        @Override public void release() { }
    }

    @Test
    public void nativeAdPageShowsTheLoadedAdsCardAndReportsAnImageAdsStart() {
        AppContextHolder.context = RuntimeEnvironment.getApplication();
        AdSlotConfig slot = new AdSlotConfig("native-code");
        slot.codeId = "native-code";
        slot.width = 7;
        final ImageAd ad = new ImageAd();
        AdCacheManager.getInstance().requestTasks.put(slot, new AdTask(slot) {
            @Override public void doLoad(AdEventHolder holder, LoadCallback callback) {
                callback.onAdsLoaded(Collections.<NativeAd>singletonList(ad));
            }
            @Override public void doStart() { }
        });
        final boolean[] started = {false, false};
        AdCacheManager.getInstance().listeners.put(slot.width, new IDPAdListener() {
            @Override public void onDPAdPlayStart(Map<String, Object> map) {
                started[0] = true;
            }
            @Override public void onDPAdPlayPause(Map<String, Object> map) {
                started[1] = true;
            }
        });
        DrawAdAdapter adapter = new DrawAdAdapter(AppContextHolder.context, null);
        adapter.nextAdInfo = slot;
        adapter.replaceItems(Collections.<Object>singletonList(new EmptyMarker()), null);

        View page = (View) adapter.instantiateItem(new FrameLayout(AppContextHolder.context), 0);

        DrawVideoAdHolder3 holder = (DrawVideoAdHolder3) page.getTag();
        assertEquals("Spring sale", ((TextView) page.findViewById(R.id.ttdp_draw_item_video_ad_title)).getText().toString());
        assertEquals(View.VISIBLE, holder.smallCardLayout.getVisibility());
        assertFalse(holder.useFrameClick);

        ad.lifecycle.onAdShow();
        assertTrue(started[0]);

        holder.smallCardLayout.performClick();
        assertEquals(View.VISIBLE, holder.bigCardLayout.getVisibility());
        assertEquals(View.GONE, holder.smallCardLayout.getVisibility());

        holder.cardView.performClick(); // the replay card binds the ad again, with the replay's progress listener
        assertTrue(ad.progress instanceof DrawAdVideoListener);
        ad.progress.onAdShown(ad); // the ad's video paused
        assertTrue(started[1]);
    }
}
