// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view), which no registry serves:
// a plain text view whose text runs as a marquee; its state oO0o0O0o is 0 while it runs, 1 when paused.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPMarqueeView extends TextView {
    public int oO0o0O0o;

    public DPMarqueeView(Context context) {
        this(context, null);
    }

    public DPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    /** The text runs again. */
    public void oO0oOOO0() {
        oO0o0O0o = 0;
        setSelected(true);
    }
}
