// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the bubble widget's listener, handed on to the draw-video page it opens; every callback does nothing unless overridden.
package com.bytedance.sdk.dp;

public abstract class IDPBubbleListener extends IDPDrawListener {
}
