/*
 * Stand-in for the kwad SDK framework's file downloader entry under its short name, which no registry serves:
 * it builds download tasks (bg); its set-up (aA, wc) keeps nothing, as the tasks need none.
 */
package com.kwad.framework.filedownloader;

import android.content.Context;

public final class r {
    private r() {
    }

    public static void aA(Context context) {
    }

    public static void wc() {
    }

    public static a_2 bg(String url) {
        return new a_2(url);
    }
}
