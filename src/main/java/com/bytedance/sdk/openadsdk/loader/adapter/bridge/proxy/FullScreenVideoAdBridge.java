/*
 * Maps four Bridge event codes onto a FullScreenVideoAdListener: an error with a code and a
 * message, a loaded ad, a cached ad, and a cache notice without an ad. Each ad arrives as one
 * Bridge at index 0 and is wrapped in a new FullScreenVideoAdWrapper before delivery. Every path
 * returns null.
 */
package com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.ad.adapter.bridge.FullScreenVideoAdWrapper;

import app.bridge.proto.values.builder.core.AppContainer;

public class FullScreenVideoAdBridge implements Bridge {
    private final TTAdNative.FullScreenVideoAdListener listener;
    private ValueSet valueSet;

    public FullScreenVideoAdBridge(TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener) {
        this.listener = fullScreenVideoAdListener;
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
        if (i == 132101) {
            int intValue = valueSet.intValue(0);
            String str = valueSet.objectValue(1, String.class);
            this.listener.onError(intValue, str);
        } else if (i == 132102) {
            FullScreenVideoAdWrapper ad = new FullScreenVideoAdWrapper(valueSet.objectValue(0, Bridge.class));
            this.listener.onFullScreenVideoAdLoad(ad);
        } else if (i == 132103) {
            FullScreenVideoAdWrapper cachedAd = new FullScreenVideoAdWrapper(valueSet.objectValue(0, Bridge.class));
            this.listener.onFullScreenVideoCached(cachedAd);
        } else if (i == 132104) {
            this.listener.onFullScreenVideoCached();
        }
        // Runs for known and unknown codes alike, but never when the listener is null.
        afterCall(i, valueSet, cls);
        return null;
    }

    public void afterCall(int i, ValueSet valueSet, Class cls) {
    }
}
