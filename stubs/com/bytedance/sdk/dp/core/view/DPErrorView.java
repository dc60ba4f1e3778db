// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain error view.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.view.View;

public class DPErrorView extends FrameLayout {
    public DPErrorView(Context context) {
        super(context);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View.OnClickListener retryListener;

    public void oO0o0ooo(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public String tipText;
    public int tipColor;
    public int btnTvColor;
    public int btnBackground;

    public void setTipText(String text) {
        tipText = text;
    }

    public void setTipColor(int color) {
        tipColor = color;
    }

    public void setBtnTvColor(int color) {
        btnTvColor = color;
    }

    public void setBtnBackground(int resId) {
        btnBackground = resId;
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
        setOnClickListener(listener);
    }
}
