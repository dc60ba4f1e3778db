/*
 * Click handler that closes the given DPReportActivity on every click, with no check first.
 */
package app.news.ui;

import android.view.View;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportCloseListener implements View.OnClickListener {
    public final DPReportActivity activity;

    public ReportCloseListener(DPReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
