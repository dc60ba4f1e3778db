// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: a draw (full-height video) feed ad over the bridge of the ad the core made:
// the core that would make such an ad is not here, so none is ever made; its members answer nothing and do nothing.
package com.bytedance.sdk.openadsdk.ad.adapter.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

public class DrawFeedAdWrapper extends FeedAdWrapper implements TTDrawFeedAd {
    public DrawFeedAdWrapper(Bridge bridge) {
        super(bridge);
    }

    @Override public void setCanInterruptVideoPlay(boolean canInterrupt) { }
    @Override public void setDrawVideoListener(DrawVideoListener listener) { }
}
