/*
 * Forwards a play-again condition result to a Bridge. onConditionReturn puts the Bundle at index 0
 * of a one-item value set and calls the bridge with code 123101, ignoring the result. A null
 * bridge is replaced at construction by AppContainer.params.
 */
package com.bytedance.sdk.openadsdk.reward.adapter.bridge.proxy.callback;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.bridge.proto.values.builder.core.AppContainer;

public class PlayAgainCallbackBridge implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Bridge bridge;

    public PlayAgainCallbackBridge(Bridge bridge) {
        this.bridge = bridge == null ? AppContainer.params : bridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        AppContainer builder = AppContainer.item(1);
        builder.valueSet.put(0, bundle);
        this.bridge.call(123101, builder.build(), Void.class);
    }
}
