/*
 * Contract for each native ad implementation: initialize it with a Context, expose creative data
 * such as title, icon and app size, render or show it, register views for clicks and attach
 * listeners, then release it. Nested interfaces define the callbacks an ad reports through: clicks
 * and exposure, interaction and dislike, video playback, seek progress and ad stages, and load
 * start, end and error. AbstractNativeAd supplies no-op defaults for most of these methods.
 */
package ad.cache.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * 原生广告接口
 * 所有广告操作的顶层抽象
 */
public interface NativeAd {

    void initialize(Context context);

    View getAdView();

    void render();
    String getTitle();
    String getDescription();


    String getImageUrl3();
    String getAppName();
    String getSource();
    String getButtonText();

    Bitmap getIcon();
    AdInfoMarker getAppInfo();
    long getVideoDuration();
    long getAppSize();


    void showInteraction(Activity activity, ErrorListener listener);
    /**
     * Both view lists are registered against container, and the listener's callbacks receive the
     * ad itself, so one listener can serve many ads.
     */
    void registerViews(ViewGroup container, List<View> clickViews, List<View> creativeViews, ClickListener listener);

    void download(Activity activity, ErrorListener listener);
    void setInteractionListener(InteractionListener listener);

    void setVideoListener(VideoListener listener);
    void setProgressListener(ProgressListener listener);
    void setLifecycleListener(LifecycleListener listener);

    Map<String, Object> getExtraInfo();
    /**
     * Returns app.config.data.Item rather than LifecycleListener, so it cannot hand back what
     * setLifecycleListener received.
     */
    app.config.data.Item getLifecycleListener();


    /**
     * 点击监听
     */
    interface ClickListener {
        void onClick(View view, NativeAd ad);
        void onLongClick(View view, NativeAd ad);
        void onExposure(NativeAd ad);
    }

    /**
     * 交互监听
     */
    interface InteractionListener extends ClickListener {
        /**
         * Inherits onClick, onLongClick and onExposure, so an InteractionListener can be passed
         * wherever a ClickListener is expected.
         */
        void onAdDismiss();
        void onAdTouch(NativeAd ad, float x, float y);
        void onDislike(NativeAd ad, String reason, int action);
    }

    /**
     * 视频播放监听
     */
    interface VideoListener {
        void onVideoStart();
        /**
         * onVideoProgressMillis below takes the same progress and duration parameters as long
         * instead of int.
         */
        void onVideoProgress(int progress, int duration);

        void onVideoPause();
        void onVideoResume();
        void onVideoComplete();
        void onVideoError();
        void onVideoClose();
        void onVideoProgressMillis(long progress, long duration);
    }

    /**
     * 进度监听
     */
    interface ProgressListener {
        void onSeek(int progress, int duration);
        void onSeekMillis(long progress, long duration);
        void onAdCreated(NativeAd ad);
        void onAdLoaded(NativeAd ad);
        void onAdShown(NativeAd ad);
        void onAdClicked(NativeAd ad);
        void onAdFailed(NativeAd ad);
    }

    /**
     * 加载监听
     */
    interface ErrorListener {
        void onAdLoadStart();
        void onAdLoadEnd();
        void onAdLoadError(int code, String message);
    }


    interface LifecycleListener {
        void onAdShow();
        void onAdClose();
    }

    interface TitleProvider {
        String getLabel();
    }


    /**
     * 广告信息标记接口
     */
    interface AdInfoMarker {}

    void release();
}
