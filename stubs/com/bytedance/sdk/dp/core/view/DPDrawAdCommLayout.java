// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// the draw ad page's bottom bar (like, comment, share): a plain frame that keeps its offset and click listener.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawAdCommLayout extends FrameLayout {
    public Object clickListener;
    public int bottomOffset;

    public DPDrawAdCommLayout(Context context) {
        super(context);
    }

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickDrawListener(Object listener) {
        clickListener = listener;
    }

    /** Sets the bar's distance from the bottom, in dp. */
    public void oO0o0ooo(int offset) {
        bottomOffset = offset;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) (offset * getResources().getDisplayMetrics().density));
    }

    /** Shows the bar. */
    public void oO0oOOO0() {
        setVisibility(VISIBLE);
    }

    /** Releases the bar's listener. */
    public void oOO0o0oo() {
        clickListener = null;
    }
}
