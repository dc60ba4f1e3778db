// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain image view that keeps its corner radius.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPRoundImageView extends ImageView {
    public DPRoundImageView(Context context) {
        super(context);
    }

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float cornerRadius;

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public final int[] corners = new int[4];

    public void setCornerTopLeftRadius(int radius) {
        corners[0] = radius;
    }

    public void setCornerTopRightRadius(int radius) {
        corners[1] = radius;
    }

    public void setCornerBottomRightRadius(int radius) {
        corners[2] = radius;
    }

    public void setCornerBottomLeftRadius(int radius) {
        corners[3] = radius;
    }
}
