// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.swipe), which no registry serves:
// a plain frame layout that holds its swipe listeners and switches; it tracks no drag gesture.
package com.bytedance.sdk.dp.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DPSwipeBackLayout extends FrameLayout {
    public final List<oo0O0o0o> listeners = new ArrayList<>();

    public DPSwipeBackLayout(Context context) {
        super(context);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean enableGesture = true;
    public boolean enableShadow = true;
    public android.view.View contentView;

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEnableShadow(boolean enable) {
        enableShadow = enable;
    }

    /** The view the swipe moves. */
    public void setContentView(android.view.View view) {
        contentView = view;
    }

    /** Adds a listener of the swipe's state, its edge and its end. */
    public void oO0o0ooo(oo0O0o0o listener) {
        listeners.add(listener);
    }

    /** The swipe's listener: its scroll (edge, fraction of the screen), its state, its end and its overscroll. */
    public interface oo0O0o0o {
        void oO0oOOO0(int edgeFlag, float fractionScreen);

        void a(int state);

        void a();

        void b();
    }
}
