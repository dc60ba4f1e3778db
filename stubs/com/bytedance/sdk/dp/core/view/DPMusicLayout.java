// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain frame layout for a video's music disc, which turns while the video plays, with its notes beside it.
package com.bytedance.sdk.dp.core.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPMusicLayout extends FrameLayout {
    /** The disc's turn (made at the first start) and the notes' layout. */
    public ObjectAnimator oOooOOoo;
    public DPPeriscopeLayout oOO0o0oo;

    public DPMusicLayout(Context context) {
        this(context, null);
    }

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        oOO0o0oo = new DPPeriscopeLayout(context);
        addView(oOO0o0oo);
    }

    /** Starts the disc turning, or goes on where it was paused. */
    public void oO0oOOO0() {
        if (oOooOOoo == null) {
            oOooOOoo = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f);
            oOooOOoo.setDuration(4000L);
            oOooOOoo.setRepeatCount(ValueAnimator.INFINITE);
            oOooOOoo.start();
        } else {
            oOooOOoo.resume();
        }
    }
}
