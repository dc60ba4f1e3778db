package ad.draw.feed.loader;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ad.cache.task.AdEventHolder;
import ad.cache.task.AdSlotConfig;
import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;
import ad.cache.task.PageTracker;

/**
 * The bidding form of the express draw-feed loader ({@link AdLoaderFactory}'s bidding type 1): it hands out its
 * slot's bid token and loads the ads of a won bid for the request's callback, as {@link AppHolder} does for the
 * draw feed.
 */
public class Logger3 extends ExpressDrawFeedLoader {

    public Logger3(AdSlotConfig config) {
        super(config);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadAd() {
    }

    @Override
    public String getTag() {
        updateAdConfig();
        return TTAdSdk.getAdManager().getBiddingToken(createSlotBuilder().build(), true, 9);
    }

    @Override
    public void load(AdEventHolder holder, AdTask.LoadCallback callback) {
        if (holder == null || TextUtils.isEmpty(holder.slotId)) {
            reportLoadError(callback, 0, "");
            return;
        }
        adNative.loadExpressDrawFeedAd(createSlotBuilder().withBid(holder.slotId).build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportLoadError(callback, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                PageTracker.getInstance().reportPageDepth(slotConfig, ads.size());
                List<NativeAd> loaded = new ArrayList<>();
                for (TTNativeExpressAd ad : ads) {
                    ExpressAdHolder adHolder = new ExpressAdHolder(ad, System.currentTimeMillis());
                    adHolder.lifecycleListener = holder.listener;
                    loaded.add(adHolder);
                    ad.render();
                }
                if (callback != null) {
                    callback.onAdsLoaded(loaded);
                }
            }
        });
    }

    public final void reportLoadError(AdTask.LoadCallback callback, int code, String message) {
        if (callback != null) {
            callback.onLoadFailed(code, message);
        }
        PageTracker.getInstance().reportPageProgress(slotConfig, code, message);
    }
}
