/*
 * Maps reward video loading events from the Bridge protocol onto a RewardVideoAdListener. Code
 * 124101 is an error with an int code and a String message, 124102 a loaded ad, 124103 a cached
 * ad, and 124104 a cache notice without an ad. Each ad Bridge at index 0 is wrapped in a new
 * RewardVideoAdWrapper.
 */
package com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.ad.adapter.bridge.RewardVideoAdWrapper;

import app.bridge.proto.values.builder.core.AppContainer;

public class RewardVideoAdBridge implements Bridge {
    private final TTAdNative.RewardVideoAdListener listener;
    private ValueSet valueSet;

    public RewardVideoAdBridge(TTAdNative.RewardVideoAdListener rewardVideoAdListener) {
        this.listener = rewardVideoAdListener;
        this.valueSet = AppContainer.emptyValueSet;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return this.valueSet;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.listener == null) {
            return null;
        }
        if (i == 124101) {
            int intValue = valueSet.intValue(0);
            String str = valueSet.objectValue(1, String.class);
            this.listener.onError(intValue, str);
        } else if (i == 124102) {
            RewardVideoAdWrapper ad = new RewardVideoAdWrapper(valueSet.objectValue(0, Bridge.class));
            this.listener.onRewardVideoAdLoad(ad);
        } else if (i == 124103) {
            // The cached ad is wrapped again here, so the listener gets a different wrapper object
            // from the one passed to onRewardVideoAdLoad. Code 124104 uses the overload without
            // arguments instead.
            RewardVideoAdWrapper cachedAd = new RewardVideoAdWrapper(valueSet.objectValue(0, Bridge.class));
            this.listener.onRewardVideoCached(cachedAd);
        } else if (i == 124104) {
            this.listener.onRewardVideoCached();
        }
        // Runs after every dispatch whether or not the code matched; subclasses may override it.
        afterCall(i, valueSet, cls);
        return null;
    }

    public void afterCall(int i, ValueSet valueSet, Class cls) {
    }
}
