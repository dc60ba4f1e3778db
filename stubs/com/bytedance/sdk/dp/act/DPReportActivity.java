// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp), which no registry serves:
// the report page: a plain activity; oOoo00O0 holds the report callback.
package com.bytedance.sdk.dp.act;

import android.app.Activity;

public class DPReportActivity extends Activity {
    public static Object oOoo00O0;
}
