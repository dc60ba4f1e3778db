// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the report page: a plain activity; oOoo00O0 holds the report callback.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

public class DPReportActivity extends Activity {
    public static Object oOoo00O0;
    public static com.bytedance.sdk.dp.DPWidgetDrawParams oOO0o0oo;
    public static int oOooOOoo;
    public static String o000o0O;
    public static Object oO0o0O0o;

    /** The report page's result callback. */
    public interface oO0oOOO0 {
    }
}
