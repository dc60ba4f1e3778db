// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain view flipper.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class ViewFlipper2 extends ViewFlipper {
    public ViewFlipper2(Context context) {
        super(context);
    }

    public ViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void oOO0o0oo() {
        startFlipping();
    }
}
