/*
 * Adapts a dislike interaction callback to the Bridge protocol. The call method takes an event
 * code and a ValueSet, unpacks the arguments by index and invokes the matching callback method.
 * values() returns the empty set stored at construction, and call returns null on every path.
 */
package com.bytedance.sdk.openadsdk.dislike.adapter.bridge.proxy;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.bridge.proto.values.builder.core.AppContainer;

public class DislikeBridge implements Bridge {
    private final TTAdDislike.DislikeInteractionCallback callback;
    private ValueSet valueSet;

    public DislikeBridge(TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        this.callback = dislikeInteractionCallback;
        this.valueSet = AppContainer.emptyValueSet;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public ValueSet values() {
        return this.valueSet;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        if (this.callback == null) {
            return null;
        }
        switch (i) {
            case 244101:
                this.callback.onShow();
                break;
            case 244102:
                // Code 244102 reads an int at index 0, a String at 1 and a boolean at 2, and
                // passes them to onSelected in that order. A code matching no case skips the
                // switch and reaches only afterCall.
                int intValue = valueSet.intValue(0);
                String str = valueSet.objectValue(1, String.class);
                boolean booleanValue = valueSet.booleanValue(2);
                this.callback.onSelected(intValue, str, booleanValue);
                break;
            case 244103:
                this.callback.onCancel();
                break;
        }
        // afterCall is an empty hook that subclasses can override. It is skipped when the callback
        // is null, because call has already returned by then.
        afterCall(i, valueSet, cls);
        return null;
    }

    public void afterCall(int i, ValueSet valueSet, Class cls) {
    }
}
