// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: a self-rendered ad over the bridge of the ad the core made:
// the core that would make such an ad is not here, so none is ever made; its members answer nothing and do nothing.
package com.bytedance.sdk.openadsdk.ad.adapter.bridge;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NativeAdWrapper implements TTNativeAd {
    protected final Bridge bridge;

    public NativeAdWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    @Override public String getTitle() { return null; }
    @Override public String getDescription() { return null; }
    @Override public String getButtonText() { return null; }
    @Override public TTImage getIcon() { return null; }
    @Override public List<TTImage> getImageList() { return Collections.emptyList(); }
    @Override public TTImage getVideoCoverImage() { return null; }
    @Override public int getImageMode() { return 0; }
    @Override public int getInteractionType() { return 0; }
    @Override public Bitmap getAdLogo() { return null; }
    @Override public View getAdView() { return null; }
    @Override public Map<String, Object> getMediaExtraInfo() { return Collections.emptyMap(); }
    @Override public TTAdDislike getDislikeDialog(Activity activity) { return null; }
    @Override public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) { }
    @Override public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, AdInteractionListener listener) { }
    @Override public void destroy() { }
    @Override public void win(Double price) { }
    @Override public void loss(Double price, String reason, String bidder) { }
}
