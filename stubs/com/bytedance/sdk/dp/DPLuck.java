// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// the luck (red packet) entry: scene numbers and the host's view callback.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.view.View;

public final class DPLuck {
    public static final int SCENE_NEWS_FEED_ONE_TAB = 1;
    public static final int SCENE_NEWS_FEED_TABS = 2;
    public static final int SCENE_GRID = 3;
    public static final int SCENE_DRAW = 4;
    public static final int SCENE_NEWS_DETAIL = 5;
    public static final int SCENE_PLAY_ACTIVITY = 6;

    public interface Callback {
        View getLuckView(Context context, int scene);
    }

    private DPLuck() {
    }
}
