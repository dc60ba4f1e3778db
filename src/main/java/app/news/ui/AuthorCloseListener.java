/*
 * Click handler that closes a DPAuthorActivity only when the activity's own oOo00Ooo() check
 * allows it.
 */
package app.news.ui;

import android.view.View;

import com.bytedance.sdk.dp.act.DPAuthorActivity;

public class AuthorCloseListener implements View.OnClickListener {
    public final DPAuthorActivity activity;

    public AuthorCloseListener(DPAuthorActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // A false result leaves the screen open.
        if (activity.oOo00Ooo()) {
            activity.finish();
        }
    }
}
