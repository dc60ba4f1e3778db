// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the browser page: a plain activity holding its web view and address.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.webkit.WebView;

public class DPBrowserActivity extends Activity {
    public WebView oOooOOoo;
    public String o000o0O;

    /** The address the next browser page is to open. */
    public static String oO0o0ooo;

    public static void oOo00Ooo(String url) {
        oO0o0ooo = url;
    }

    public boolean oO0OooOo() {
        return true;
    }
}
