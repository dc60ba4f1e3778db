package app.ads.player.control;

import ad.cache.task.NativeAd;

public class PlayerStateCallback implements NativeAd.LifecycleListener {
    public final DrawVideoAdHolder3 mAdPresenter;

    public PlayerStateCallback(DrawVideoAdHolder3 adPresenter) {
        this.mAdPresenter = adPresenter;
    }

    @Override
    public void onAdShow() {
        this.mAdPresenter.loadCount++;
        this.mAdPresenter.hideCards();
        this.mAdPresenter.resetFlags();
        if (this.mAdPresenter.nativeAd != null) {
            this.mAdPresenter.showCardLayout(this.mAdPresenter.nativeAd);
        }
        if (!this.mAdPresenter.checkAdValid(this.mAdPresenter.nativeAd)) {
            this.mAdPresenter.adReady = false;
            this.mAdPresenter.useFrameClick = false;
            DrawVideoAdHolder3.reportPlayStart(this.mAdPresenter);
        }
    }

    @Override
    public void onAdClose() {
    }
}
