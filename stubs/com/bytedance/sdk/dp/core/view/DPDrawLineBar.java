// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain bar view.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DPDrawLineBar extends View {
    public DPDrawLineBar(Context context) {
        super(context);
    }

    public DPDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View oO0o0ooo = this;
}
