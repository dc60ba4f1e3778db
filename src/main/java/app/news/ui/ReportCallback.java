/*
 * Report-result callback for DPReportActivity that records the outcome on a DrawFragment reached
 * through a static field, then closes the activity.
 */
package app.news.ui;

import com.bytedance.sdk.dp.act.DPReportActivity;

import app.ads.player.control.DrawFragment;
import app.ads.player.control.ReportDialogListener;
import app.news.sdk.core.internal.model.FeedItem;
import app.news.sdk.core.internal.report.panel.ReportResultListener;

public class ReportCallback implements ReportResultListener {
    public final DPReportActivity activity;

    public ReportCallback(DPReportActivity activity) {
        this.activity = activity;
    }

    @Override public void onReportResult(boolean success) {
        // DPReportActivity.oOoo00O0 must hold a ReportDialogListener whose inner.middle.fragment
        // chain is non-null; otherwise the cast or a field access throws.
        ReportDialogListener callback = (ReportDialogListener) DPReportActivity.oOoo00O0;
        DrawFragment fragment = callback.inner.middle.fragment;
        fragment.mReportPending = true;
        fragment.mReportSucceeded = success;
        activity.finish();
    }

    @Override public void onItemShown(FeedItem item) {}
    @Override public void onItemHidden(FeedItem item) {}
}
