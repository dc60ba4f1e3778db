// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the scenes that API parameters are asked for.
package com.bytedance.sdk.dp;

public enum DPApiScene {
    WINDOW,
    API_STREAM;

    /** The scene's name as the API's parameters give it. */
    public String getScene() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
