// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.loading), which no registry serves:
// a loading view, here a plain frame layout that is shown or hidden.
package com.bytedance.sdk.dp.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDmtLoadingLayout extends FrameLayout {
    public DPDmtLoadingLayout(Context context) {
        super(context);
    }

    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
