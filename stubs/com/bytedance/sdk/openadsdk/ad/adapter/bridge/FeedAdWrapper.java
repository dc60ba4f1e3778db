// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: a feed ad over the bridge of the ad the core made:
// the core that would make such an ad is not here, so none is ever made; its members answer nothing and do nothing.
package com.bytedance.sdk.openadsdk.ad.adapter.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class FeedAdWrapper extends NativeAdWrapper implements TTFeedAd {
    public FeedAdWrapper(Bridge bridge) {
        super(bridge);
    }

    @Override public void setVideoAdListener(VideoAdListener listener) { }
    @Override public double getVideoDuration() { return 0; }
    @Override public int getAdViewWidth() { return 0; }
    @Override public int getAdViewHeight() { return 0; }
    @Override public CustomizeVideo getCustomVideo() { return null; }
}
