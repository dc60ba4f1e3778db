// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.loading), which no registry serves:
// the comment page's loading view, a plain frame that the page shows and hides.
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
