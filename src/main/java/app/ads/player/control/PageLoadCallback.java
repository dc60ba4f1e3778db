package app.ads.player.control;

import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;

import java.util.List;

/**
 * Callback invoked when the ads for a specific feed page are loaded.
 * Stores the first ad and passes the page to {@link DrawVideoAdHolder3#loadAdAt(int)}.
 */
public class PageLoadCallback implements AdTask.LoadCallback {

    public final DrawVideoAdHolder3 owner;
    public final int pageIndex;

    public PageLoadCallback(DrawVideoAdHolder3 owner, int pageIndex) {
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> ads) {
        if (owner.released) {
            return;
        }
        if (!ads.isEmpty()) {
            owner.nativeAd = ads.get(0);
            owner.loadAdAt(pageIndex);
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        // failures are ignored
    }
}
