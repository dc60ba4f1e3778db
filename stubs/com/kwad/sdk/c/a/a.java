/*
 * Stand-in for the kwad ad SDK's screen helper under its short name, which no registry serves: the screen's
 * height in pixels.
 */
package com.kwad.sdk.c.a;

import android.content.Context;

public final class a {
    private a() {
    }

    public static int aZ(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
