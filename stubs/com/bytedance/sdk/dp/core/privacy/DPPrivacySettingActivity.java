// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.privacy), which no registry serves:
// the SDK's privacy settings page; opening it does nothing here, as the SDK's pages are not in this program.
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;

public class DPPrivacySettingActivity extends Activity {
    /** Opens the page. */
    public static void oOo00Ooo() {
    }
}
