// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.news), which no registry serves:
// a plain pull-to-refresh header.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPNewsRefreshView extends FrameLayout {
    public DPNewsRefreshView(Context context) {
        super(context);
    }

    public DPNewsRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
