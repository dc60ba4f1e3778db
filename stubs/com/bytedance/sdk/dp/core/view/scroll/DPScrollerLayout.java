// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.scroll), which no registry serves:
// the text news page's scroller: a plain frame that lays its children out again when asked and keeps its listener.
package com.bytedance.sdk.dp.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPScrollerLayout extends FrameLayout {
    public o000o0O_2 scrollListener;

    public DPScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lays the children out again after their heights changed. */
    public void o000o0O() {
        requestLayout();
    }

    public int getOwnScrollY() {
        return getScrollY();
    }

    public void setOnVerticalScrollChangeListener(o000o0O_2 listener) {
        scrollListener = listener;
    }

    /** Hears the scroller's vertical scroll. */
    public interface o000o0O_2 {
    }
}
