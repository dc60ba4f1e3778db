// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.like), which no registry serves:
// a plain frame layout over the like animation's hearts; oO0o0ooo keeps the image views free for reuse.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class DPLikeAnimLayout extends FrameLayout {
    public final List<ImageView> oO0o0ooo = new ArrayList<>();

    public DPLikeAnimLayout(Context context) {
        super(context);
    }

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout's tap listener, which its owner hands in. */
    public oO0o0ooo listener;

    /** The layout's tap listener. */
    public interface oO0o0ooo {
    }
}
