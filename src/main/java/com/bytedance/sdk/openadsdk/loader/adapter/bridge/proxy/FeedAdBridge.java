/*
 * Routes Bridge calls for feed ad loading to a FeedAdListener. Code 164101 passes the int code and
 * String message at indexes 0 and 1 to onError, and code 164102 hands over the loaded ads. A null
 * listener makes every call return before afterCall.
 */
package com.bytedance.sdk.openadsdk.loader.adapter.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.ad.adapter.bridge.FeedAdWrapper;

import java.util.ArrayList;
import java.util.List;

import app.bridge.proto.values.builder.core.AppContainer;

public class FeedAdBridge implements Bridge {
    private final TTAdNative.FeedAdListener listener;
    private ValueSet valueSet;

    public FeedAdBridge(TTAdNative.FeedAdListener feedAdListener) {
        this.listener = feedAdListener;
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
        if (i == 164101) {
            int intValue = valueSet.intValue(0);
            String str = valueSet.objectValue(1, String.class);
            this.listener.onError(intValue, str);
        } else if (i == 164102) {
            // Index 0 holds a list of Bridge objects, one per ad. Null is treated as empty, so
            // onFeedAdLoad receives an empty list and never null. Each element becomes a
            // FeedAdWrapper in the same order.
            List<Bridge> list = valueSet.objectValue(0, List.class);
            if (list == null) {
                list = new ArrayList<>(0);
            }
            ArrayList<TTFeedAd> arrayList = new ArrayList<>();
            for (Bridge bridge : list) {
                arrayList.add(new FeedAdWrapper(bridge));
            }
            this.listener.onFeedAdLoad(arrayList);
        }
        afterCall(i, valueSet, cls);
        return null;
    }

    public void afterCall(int i, ValueSet valueSet, Class cls) {
    }
}
