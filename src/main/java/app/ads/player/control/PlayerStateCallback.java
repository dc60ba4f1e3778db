/*
 * Lifecycle listener that acts when the ad is shown. It counts the load, resets and redraws the
 * presenter, and rebinds its current ad. If that ad is not valid, it triggers a refresh.
 */
package app.ads.player.control;

import ad.cache.task.NativeAd;

public class PlayerStateCallback implements NativeAd.LifecycleListener {
    public final DrawVideoAdItem mAdPresenter;

    public PlayerStateCallback(DrawVideoAdItem adPresenter) {
        this.mAdPresenter = adPresenter;
    }

    @Override
    public void onAdShow() {
        this.mAdPresenter.loadCount++;
        this.mAdPresenter.resetAd();
        this.mAdPresenter.refreshView();
        if (this.mAdPresenter.nativeAd != null) {
            this.mAdPresenter.bindAd(this.mAdPresenter.nativeAd);
        }
        if (!this.mAdPresenter.isAdValid(this.mAdPresenter.nativeAd)) {
            // Both flags are cleared before the static refresh, so it runs with them false.
            this.mAdPresenter.pendingRefresh = false;
            this.mAdPresenter.disableCache = false;
            DrawVideoAdItem.refresh(this.mAdPresenter);
        }
    }

    @Override
    public void onAdClose() {
    }
}
