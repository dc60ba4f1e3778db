/*
 * Click handler that closes a DPBrowserActivity only when the activity's own oO0OooOo() check
 * allows it.
 */
package app.news.ui;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

public class BrowserCloseListener implements View.OnClickListener {
    public final DPBrowserActivity activity;

    public BrowserCloseListener(DPBrowserActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // A false result leaves the screen open.
        if (activity.oO0OooOo()) {
            activity.finish();
        }
    }
}
