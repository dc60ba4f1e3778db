// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.refresh), which no registry serves:
// the draw page's refresh layout: the plain refresh layout with its custom switch and slide listener.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class DPRefreshLayout2 extends DPRefreshLayout {
    public boolean custom;
    public oO0oOOO0 slideListener;

    public DPRefreshLayout2(Context context) {
        super(context);
    }

    public DPRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The listener of the layout's slide. */
    public interface oO0oOOO0 {
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setSlideListener(oO0oOOO0 listener) {
        slideListener = listener;
    }
}
