package app.ads.player.control;

import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;

import java.util.List;

/**
 * Callback invoked when the ads for a specific feed page are loaded.
 * Stores the first ad and passes the page to {@link DrawVideoAdItem#loadAdAt(int)}.
 */
public class PageLoadCallback implements AdTask.LoadCallback {

    public final DrawVideoAdItem owner;
    public final int pageIndex;

    public PageLoadCallback(DrawVideoAdItem owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> ads) {
        if (owner.destroyed) {
            return;
        }
        if (!ads.isEmpty()) {
            owner.currentAd = ads.get(0);
            owner.loadAdAt(pageIndex);
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        // failures are ignored
    }
}
