// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain frame layout holding the detail video; oO0o0ooo marks full screen.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDetailVideoLayout extends FrameLayout {
    public DPDetailVideoLayout(Context context) {
        super(context);
    }

    public DPDetailVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean oO0o0ooo;
}
