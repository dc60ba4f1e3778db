/*
 * Records a report's outcome on the draw fragment, reached through a static field of
 * DPReportActivity, then closes the activity.
 */
package app.news.ui;

import com.bytedance.sdk.dp.act.DPReportActivity;

import app.ads.player.control.DrawFragment;
import app.ads.player.control.ReportDialogListener;
import app.dp.widget.AdCallbackHub;
import app.ui.panel.ReportFragment;

public class ReportCallback implements ReportFragment.ReportCallback {
    public final DPReportActivity activity;

    public ReportCallback(DPReportActivity activity) {
        this.activity = activity;
    }

    @Override public void onReportResult(boolean success) {
        // The cast and the field chain assume the static field holds a ReportDialogListener with
        // menuListener, controller and fragment all non-null.
        ReportDialogListener callback = (ReportDialogListener) DPReportActivity.oOoo00O0;
        DrawFragment fragment = callback.menuListener.controller.fragment;
        // Pending is set before finish(), so the fragment sees the outcome afterward.
        fragment.mReportResultPending = true;
        fragment.mReportSuccess = success;
        activity.finish();
    }

    @Override public void onItemShown(AdCallbackHub item) {}
    @Override public void onItemHidden(AdCallbackHub item) {}
}
