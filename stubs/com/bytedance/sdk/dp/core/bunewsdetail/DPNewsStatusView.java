// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.bunewsdetail), which no registry serves:
// a text news page's load state over its content: a loading mark or an error text that retries when tapped.
package com.bytedance.sdk.dp.core.bunewsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class DPNewsStatusView extends FrameLayout {
    public final ProgressBar loadingView;
    public final TextView errorView;

    public DPNewsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        loadingView.setId(R.id.ttdp_detail_text_status_loading);
        addView(loadingView, new LayoutParams(-2, -2, android.view.Gravity.CENTER));
        errorView = new TextView(context);
        errorView.setId(R.id.ttdp_detail_text_status_error);
        errorView.setText(R.string.ttdp_str_network_error_retry);
        addView(errorView, new LayoutParams(-2, -2, android.view.Gravity.CENTER));
        oO0oOOO0();
    }

    /** Shows the loading mark. */
    public void oO0oOOO0() {
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    /** Shows the error text. */
    public void oo0O0o0o() {
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void setRetryListener(View.OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }
}
