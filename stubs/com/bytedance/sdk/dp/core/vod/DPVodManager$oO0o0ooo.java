// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the video manager's host callback (the project's code reads it as VodManager's VodCallback).
package com.bytedance.sdk.dp.core.vod;

import video.vod.VodManager;

public class DPVodManager$oO0o0ooo implements VodManager.VodCallback {
}
