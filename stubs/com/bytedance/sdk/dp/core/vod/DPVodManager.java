// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the video manager: a plain engine per player, nothing preloaded.
package com.bytedance.sdk.dp.core.vod;

import com.ss.ttvideoengine.TTVideoEngine;

public class DPVodManager {
    public interface oOO0o0oo_2 {
    }

    public static TTVideoEngine newPlayer() {
        return new TTVideoEngine();
    }

    public static void preload(Object item, long limit) {
    }

    public static void preload(Object item, long limit, oOO0o0oo_2 callback) {
    }

    public static void preload(String key, oOO0o0oo_2 callback, String url, long limit) {
    }

    public static long getCacheSize(Object item) {
        return 0L;
    }
}
