// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain frame layout (no rounded clipping).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPCornerFrameLayout extends FrameLayout {
    public DPCornerFrameLayout(Context context) {
        super(context);
    }

    public DPCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float[] radius;

    public void setRadius(float[] radius) {
        this.radius = radius;
        invalidate();
    }
}
