// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the video manager's host callback.
package com.bytedance.sdk.dp.core.vod;

public class DPVodManager$oO0o0ooo {
}
