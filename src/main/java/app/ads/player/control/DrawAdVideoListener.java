package app.ads.player.control;

import android.view.View;

import ad.cache.task.NativeAd;
import app.config.data.Item;

public class DrawAdVideoListener implements NativeAd.ProgressListener {
    /** Presenter owning this listener. */
    public final DrawVideoAdHolder3 presenter;
    /** Index of the item this listener is bound to. */
    public final int index;

    /**
     * Creates a listener bound to a specific item.
     *
     * @param presenter presenter owning this listener
     * @param idx       item index
     */
    public DrawAdVideoListener(DrawVideoAdHolder3 presenter, int idx) {
        this.presenter = presenter;
        this.index = idx;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
    }

    @Override
    public void onAdCreated(NativeAd ad) {
        presenter.loaded = true;
        presenter.createdCount++;
        if (presenter.createdCount >= 2) {
            presenter.createdCount = 0;
            presenter.hideCards();
            presenter.commLayout.setVisibility(View.GONE);
        }
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mCurrentPosition == index) {
            DrawVideoAdHolder3.reportPlayComplete(presenter);
        }
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper.onVideoComplete();
        }
    }

    @Override
    public void onAdShown(NativeAd ad) {
        presenter.showPending = true;
        if (presenter.commLayout != null) {
            presenter.commLayout.oOO0o0oo();
            presenter.bindMusicAvatar(ad);
        }
        if (!presenter.loaded) {
            presenter.reportPlayPause();
        } else {
            presenter.showPending = false;
        }
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper.onVideoPause();
        }
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        presenter.resetMusic();
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mCurrentPosition == index) {
            DrawVideoAdHolder3.reportPlayStart(presenter);
        }
        if (presenter.drawCallback != null) {
            Object item = presenter.adModel;
            ((GuidePopupController) presenter.drawCallback).reportStay(item);
        }
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper.onVideoStart();
        }
    }

    @Override
    public void onAdFailed(NativeAd ad) {
        presenter.resetMusic();
        if (presenter.nativeAd != null) {
            presenter.showCardLayout(presenter.nativeAd);
        }
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mCurrentPosition == index) {
            if (presenter.showPending) {
                DrawVideoAdHolder3.reportPlayContinue(presenter);
                presenter.showPending = false;
            } else {
                DrawVideoAdHolder3.reportPlayStart(presenter);
            }
        }
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper.onVideoResume();
        }
    }

    @Override
    public void onSeek(int position, int duration) {
        if (presenter.drawCallback != null
                && ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) presenter.drawCallback).fragment.mPlayHelper.onVideoProgress();
        }
    }

    @Override
    public void onSeekMillis(long position, long duration) {
        DrawVideoAdHolder3.updateCardByProgress(presenter, position, duration);
    }
}
