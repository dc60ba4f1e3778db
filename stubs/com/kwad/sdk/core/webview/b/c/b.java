/*
 * Stand-in for the kwad ad SDK's report of its web view's offline packages under its short name, which no
 * registry serves: the SDK's report server is not part of this app, so each report is only logged.
 */
package com.kwad.sdk.core.webview.b.c;

import com.kwad.sdk.core.d.c;

public final class b {
    private b() {
    }

    public static void a(com.kwad.sdk.g.a.b info, int state) {
        c.d("OfflinePackage", "not reported: state " + state + " of " + (info != null ? info.packageUrl : null));
    }

    public static void a(com.kwad.sdk.g.a.b info, int state, int step, String message) {
        c.d("OfflinePackage", "not reported: state " + state + ", step " + step + ": " + message);
    }
}
