// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: a splash ad over the bridge of the ad the core made:
// the core that would make such an ad is not here, so none is ever made; its members answer nothing and do nothing.
package com.bytedance.sdk.openadsdk.splash.loader.model;

import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.Collections;
import java.util.Map;

public class SplashAdResult implements CSJSplashAd {
    protected final Bridge bridge;

    public SplashAdResult(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override public View getSplashView() { return null; }
    @Override public void showSplashView(ViewGroup container) { }
    @Override public int getInteractionType() { return 0; }
    @Override public Map<String, Object> getMediaExtraInfo() { return Collections.emptyMap(); }
    @Override public void setSplashAdListener(SplashAdListener listener) { }
    @Override public void setSplashClickEyeListener(SplashClickEyeListener listener) { }
    @Override public void setSplashCardListener(SplashCardListener listener) { }
    @Override public void win(Double price) { }
    @Override public void loss(Double price, String reason, String bidder) { }
}
