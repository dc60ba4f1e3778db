// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the author page: a plain activity holding its web view and address.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.webkit.WebView;

public class DPAuthorActivity extends Activity {
    public WebView oOooOOoo;
    public String oO0o0o0O;

    public boolean oOo00Ooo() {
        return true;
    }
}
