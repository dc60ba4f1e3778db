// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the feed ad interface (no ad of it is ever loaded here).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    void setVideoAdListener(VideoAdListener listener);

    double getVideoDuration();

    int getAdViewWidth();

    int getAdViewHeight();

    CustomizeVideo getCustomVideo();

    interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoPause(long position);
    }

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
