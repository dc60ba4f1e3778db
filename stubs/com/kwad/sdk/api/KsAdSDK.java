// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: no SDK core, every ad request answers no fill.
// Native ads go through the SDK's own loader (com.kwad.components.ad.nativead.NativeAdLoader), whose request the
// SDK's load manager (a stand-in too) answers with no ad.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new NoFillLoadManager();
    private static SdkConfig config;

    private KsAdSDK() {
    }

    /** Keeps the config; the stand-in has no SDK core, so it reports a failed start. */
    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        com.kwad.sdk.service.ServiceProvider.init(context, sdkConfig == null ? null : sdkConfig.appId);
    }

    public static void start() {
        if (config != null && config.startCallback != null) {
            config.startCallback.onFail(-1, "stand-in: no ad SDK core");
        }
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    /** Answers each request with the no-fill error. */
    private static final class NoFillLoadManager implements KsLoadManager {
        private static final int NO_FILL = 40003;
        private static final String NO_FILL_MSG = "no fill";

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            if (listener != null) listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
            if (listener != null) listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            if (listener != null) listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            if (listener != null) listener.onError(NO_FILL, NO_FILL_MSG);
        }

        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            if (listener != null) com.kwad.components.ad.nativead.NativeAdLoader.loadNativeAd(scene, listener);
        }
    }
}
