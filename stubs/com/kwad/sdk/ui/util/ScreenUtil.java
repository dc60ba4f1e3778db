/*
 * Stand-in for the kwad ad SDK's screen helper, which no registry serves: the status bar's height (the system's
 * dimension; 0 where it has none).
 */
package com.kwad.sdk.ui.util;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
