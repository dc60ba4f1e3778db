// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the manager hands out a loader that answers every request with no fill.
// As the core answers a load, the answer goes to the app's listener through the listener's bridge (the first commit's
// loader and splash bridges), with the failure's code and message as the bridge's values.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy.DrawFeedAdBridge;
import com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy.FeedAdBridge;
import com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy.FullScreenVideoAdBridge;
import com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy.NativeAdBridge;
import com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy.NativeExpressAdBridge;
import com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy.RewardVideoAdBridge;
import com.bytedance.sdk.openadsdk.splash.loader.SplashLoadBridge;

import app.bridge.proto.values.builder.core.AppContainer;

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
        /** The no-fill answer's values: its code, then its message. */
        private static ValueSet noFill() {
            AppContainer values = AppContainer.item(2);
            values.valueSet.put(0, NO_FILL).put(1, NO_FILL_MSG);
            return values.build();
        }

        @Override
        public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
            new FeedAdBridge(listener).call(164101, noFill(), Void.class);
        }

        @Override
        public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
            new DrawFeedAdBridge(listener).call(172101, noFill(), Void.class);
        }

        @Override
        public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
            new NativeAdBridge(listener).call(143101, noFill(), Void.class);
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            new NativeExpressAdBridge(listener).call(153101, noFill(), Void.class);
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
            new NativeExpressAdBridge(listener).call(153101, noFill(), Void.class);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            new NativeExpressAdBridge(listener).call(153101, noFill(), Void.class);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            new NativeExpressAdBridge(listener).call(153101, noFill(), Void.class);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            new RewardVideoAdBridge(listener).call(124101, noFill(), Void.class);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            new FullScreenVideoAdBridge(listener).call(132101, noFill(), Void.class);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
            final ValueSet failure = noFill();
            AppContainer values = AppContainer.item(1);
            values.valueSet.put(0, new Bridge() {
                @Override
                public <T> T call(int code, ValueSet values, Class<T> type) {
                    return null;
                }

                @Override
                public ValueSet values() {
                    return failure;
                }
            });
            new SplashLoadBridge(listener).call(114103, values.build(), Void.class);
        }
    }
}
