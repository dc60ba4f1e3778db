/*
 * Click handler that closes the given DPNewsDetailActivity on every click, with no precondition.
 */
package app.news.ui;

import android.view.View;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

public class NewsDetailCloseListener implements View.OnClickListener {
    public final DPNewsDetailActivity activity;

    public NewsDetailCloseListener(DPNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
