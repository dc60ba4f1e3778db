// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.news), which no registry serves:
// a plain load-more footer.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPNewsLoadMoreView extends FrameLayout {
    public DPNewsLoadMoreView(Context context) {
        super(context);
    }

    public DPNewsLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
