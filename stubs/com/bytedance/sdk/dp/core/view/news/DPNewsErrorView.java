// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.news), which no registry serves:
// a plain error view.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;

public class DPNewsErrorView extends FrameLayout {
    public DPNewsErrorView(Context context) {
        super(context);
    }

    public DPNewsErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View.OnClickListener retryListener;

    public void oO0o0ooo(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
        setOnClickListener(listener);
    }

    public String tipText;

    public void setTipText(String text) {
        tipText = text;
    }
}
