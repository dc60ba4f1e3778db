// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: an express (template) ad over the bridge of the ad the core made:
// the core that would make such an ad is not here, so none is ever made; its members answer nothing and do nothing.
package com.bytedance.sdk.openadsdk.ad.adapter.bridge;

import android.app.Activity;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Collections;
import java.util.Map;

public class NativeExpressAdWrapper implements TTNativeExpressAd {
    protected final Bridge bridge;

    public NativeExpressAdWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override public View getExpressAdView() { return null; }
    @Override public int getInteractionType() { return 0; }
    @Override public Map<String, Object> getMediaExtraInfo() { return Collections.emptyMap(); }
    @Override public void render() { }
    @Override public void destroy() { }
    @Override public void setExpressInteractionListener(ExpressAdInteractionListener listener) { }
    @Override public void setExpressInteractionListener(AdInteractionListener listener) { }
    @Override public void setVideoAdListener(ExpressVideoAdListener listener) { }
    @Override public void setCanInterruptVideoPlay(boolean canInterrupt) { }
    @Override public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
    @Override public TTAdDislike getDislikeDialog(Activity activity) { return null; }
    @Override public void showInteractionExpressAd(Activity activity) { }
    @Override public void win(Double price) { }
    @Override public void loss(Double price, String reason, String bidder) { }
}
