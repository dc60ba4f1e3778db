// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: a full-screen video ad over the bridge of the ad the core made:
// the core that would make such an ad is not here, so none is ever made; its members answer nothing and do nothing.
package com.bytedance.sdk.openadsdk.ad.adapter.bridge;

import android.app.Activity;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Collections;
import java.util.Map;

public class FullScreenVideoAdWrapper implements TTFullScreenVideoAd {
    protected final Bridge bridge;

    public FullScreenVideoAdWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override public Map<String, Object> getMediaExtraInfo() { return Collections.emptyMap(); }
    @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { }
    @Override public void showFullScreenVideoAd(Activity activity) { }
    @Override public void win(Double price) { }
    @Override public void loss(Double price, String reason, String bidder) { }
}
