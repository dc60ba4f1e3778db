// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.bulivecard), which no registry serves:
// a plain recycler view.
package com.bytedance.sdk.dp.core.bulivecard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LiveCardRecyclerView extends RecyclerView {
    public LiveCardRecyclerView(Context context) {
        super(context);
    }

    public LiveCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean needsInit = true;
    public int oO0o0ooo;

    public void setInit(boolean init) {
        needsInit = init;
    }

    public boolean isItemVisible(android.view.View view) {
        return view != null && view.getLocalVisibleRect(new android.graphics.Rect());
    }

    public void oO0o0ooo(int position, boolean force) {
        oO0o0ooo = position;
    }

    public void oO0oOOO0(int position) {
        oO0o0ooo = position;
    }

    /** Marks the live card at this position as the one in focus (the SDK's player would start it). */
    public void focusPosition(int position) {
        oO0o0ooo = position;
    }
}
