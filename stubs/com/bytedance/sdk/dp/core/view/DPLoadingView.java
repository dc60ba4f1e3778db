// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain loading view.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPLoadingView extends FrameLayout {
    public DPLoadingView(Context context) {
        super(context);
    }

    public DPLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
