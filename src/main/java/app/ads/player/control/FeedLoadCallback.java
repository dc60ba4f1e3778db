package app.ads.player.control;

import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;

import java.util.List;

/*
 * Stores the first loaded ad on the holder and renders it, unless the
 * holder has already been released.
 */
public class FeedLoadCallback implements AdTask.LoadCallback {

    public final DrawVideoAdHolder controller;

    public FeedLoadCallback(DrawVideoAdHolder controller) {
        this.controller = controller;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> items) {
        if (controller.released) return;
        if (items.isEmpty()) return;
        controller.adItem = items.get(0);
        controller.renderAd();
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
    }
}
