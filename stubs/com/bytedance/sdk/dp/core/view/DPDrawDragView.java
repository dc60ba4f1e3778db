// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// the comment panel's drag frame, a plain frame layout that keeps its close listener; it tracks no drag.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawDragView extends FrameLayout {
    public oO0o0ooo listener;

    public DPDrawDragView(Context context) {
        super(context);
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the panel is dragged away. */
    public interface oO0o0ooo {
        void a();
    }

    public void setListener(oO0o0ooo listener) {
        this.listener = listener;
    }
}
