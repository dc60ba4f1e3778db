// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain frame layout for the notes that float up beside the music disc; it floats none.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DPPeriscopeLayout extends FrameLayout {
    /** The handler that posts the next note, and that post. */
    public final Handler oOOo0oOo = new Handler(Looper.getMainLooper());
    public final Runnable oooo0O = () -> { };

    public DPPeriscopeLayout(Context context) {
        super(context);
    }

    public DPPeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops a note where it is. */
    public void oO0oOOO0(View note) {
        note.animate().cancel();
    }
}
