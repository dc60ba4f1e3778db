// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the manager hands out a loader that answers every request with no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

final class NoFillAdManager implements TTAdManager {
    static final int SDK_MISSING = 4000;
    static final String MISSING_MSG = "ad SDK not present";
    static final int NO_FILL = 20001;
    static final String NO_FILL_MSG = "no fill";

    @Override
    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    @Override
    public String getSDKVersion() {
        return "0.0.0.0";
    }

    @Override
    public String getBiddingToken(AdSlot adSlot) {
        return "";
    }

    @Override
    public String getBiddingToken(AdSlot adSlot, boolean isTemplate, int adType) {
        return "";
    }

    @Override
    public void requestPermissionIfNecessary(Context context) {
    }

    static final class NoFillAdNative implements TTAdNative {
        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG));
        }
    }
}
