// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.vod), which no registry serves:
// the player view's listener on its layers' message channel, holding the player view it belongs to.
package com.bytedance.sdk.dp.core.vod;

import video.event.PlayMessageHandler;

public class DPPlayerView$oO0oOOO0 implements PlayMessageHandler.Listener {
    public final DPPlayerView this$0;

    public DPPlayerView$oO0oOOO0(DPPlayerView playerView) {
        this.this$0 = playerView;
    }
}
