// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the news detail page: a plain activity that keeps the item it is given.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

public class DPNewsDetailActivity extends Activity {
    public static Object oO0o0ooo;
    public Object item;
    public boolean statusBarShown = true;

    public static void oOo00Ooo(Object info) {
        oO0o0ooo = info;
    }

    public void oo0oooO(Object item) {
        this.item = item;
    }

    public void oO0OooOo(boolean show) {
        statusBarShown = show;
    }
}
