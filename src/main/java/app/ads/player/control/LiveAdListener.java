package app.ads.player.control;

import android.view.View;

import ad.cache.task.NativeAd;

import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import java.util.Objects;

public class LiveAdListener implements NativeAd.ProgressListener {
    public final DrawVideoAdHolder3 owner;
    public final int position;

    public LiveAdListener(DrawVideoAdHolder3 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSeek(int progress, int total) {
        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper.onVideoProgress();
        }
    }

    @Override
    public void onSeekMillis(long progress, long total) {
        DrawVideoAdHolder3.updateCardByProgress(owner, progress, total);
    }

    @Override
    public void onAdCreated(NativeAd ad) {
        owner.loaded = true;
        owner.createdCount++;
        if (owner.createdCount >= 2) {
            owner.createdCount = 0;
            owner.hideCards();
            owner.commLayout.setVisibility(View.GONE);
        }

        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mCurrentPosition == position) {
            DrawVideoAdHolder3.reportPlayComplete(owner);
        }

        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper.onVideoComplete();
        }
    }

    @Override
    public void onAdLoaded(NativeAd ad) {}

    @Override
    public void onAdShown(NativeAd ad) {
        owner.showPending = true;
        DPDrawAdCommLayout commLayout = owner.commLayout;
        if (commLayout != null) {
            commLayout.oOO0o0oo();
            owner.bindMusicAvatar(ad);
        }

        if (!owner.loaded) {
            owner.reportPlayPause();
        } else {
            owner.showPending = false;
        }

        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper.onVideoPause();
        }
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        Objects.requireNonNull(owner).resetMusic();
        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mCurrentPosition == position) {
            DrawVideoAdHolder3.reportPlayStart(owner);
        }
        if (owner.drawCallback != null) {
            ((GuidePopupController) owner.drawCallback).reportStay(owner.adModel);
        }
        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper.onVideoStart();
        }
    }

    @Override
    public void onAdFailed(NativeAd ad) {
        owner.resetMusic();
        if (owner.nativeAd != null) {
            owner.showCardLayout(owner.nativeAd);
        }
        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mCurrentPosition == position) {
            if (owner.showPending) {
                DrawVideoAdHolder3.reportPlayContinue(owner);
                owner.showPending = false;
            } else {
                DrawVideoAdHolder3.reportPlayStart(owner);
            }
        }
        if (owner.drawCallback != null && ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper != null) {
            ((GuidePopupController) owner.drawCallback).fragment.mPlayHelper.onVideoResume();
        }
    }
}
