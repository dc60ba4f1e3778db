/*
 * Stand-in for the kwad ad SDK's view helper under its short name, which no registry serves: whether a view is
 * shown and at least the given percent of its area is visible on screen.
 */
package com.kwad.sdk.utils;

import android.graphics.Rect;
import android.view.View;

public final class bw {
    private bw() {
    }

    public static boolean o(View view, int percent) {
        Rect rect = new Rect();
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && (long) rect.width() * rect.height() * 100 >= area * percent;
    }
}
