package app.ads.player.control;

import android.view.View;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import ad.cache.task.AdTask;
import ad.cache.task.NativeAd;
import app.config.remote.ConfigManager;

import java.util.List;

/*
 * Takes the first loaded ad as the holder's current ad and pauses or resumes
 * the holder's player around its playback.
 */
public class VideoListLoadListener implements AdTask.LoadCallback {

    public final DrawVideoHolder controller;

    public VideoListLoadListener(DrawVideoHolder controller) {
        this.controller = controller;
    }

    @Override
    public void onAdsLoaded(List<NativeAd> items) {
        if (items.isEmpty()) return;
        if (controller.itemModel != null) controller.itemModel.release();

        controller.itemModel = items.get(0);
        if (controller.itemModel != null) {
            controller.itemModel.setInteractionListener(new NativeAd.InteractionListener() {
                @Override
                public void onAdDismiss() {
                    controller.adShown = false;
                    if (controller.isLiked) return;
                    DPPlayerView playerView = controller.playerView;
                    if (playerView != null && !playerView.oO0o0o0O()) {
                        controller.playerView.oOoo00O0();
                    }
                }

                @Override
                public void onExposure(NativeAd nativeAd) {
                    controller.adShown = true;
                    DPPlayerView playerView = controller.playerView;
                    if (playerView != null && playerView.oO0o0o0O()) {
                        controller.playerView.oOoo0oO();
                    }
                }

                @Override
                public void onClick(View v, NativeAd nativeAd) {
                }

                @Override
                public void onAdTouch(NativeAd nativeAd, float x, float y) {
                }

                @Override
                public void onDislike(NativeAd nativeAd, String eventType, int value) {
                }

                @Override
                public void onLongClick(View v, NativeAd nativeAd) {
                }
            });
        }

        if (ConfigManager.getInstance().settings.mode == 0) {
            controller.showSearchWords();
        }
    }

    @Override
    public void onLoadFailed(int errorCode, String message) {
    }
}
