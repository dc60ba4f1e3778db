// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.rv), which no registry serves:
// the horizontal list of a video card, a plain RecyclerView.
package com.bytedance.sdk.dp.core.view.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class DPHorizontalRecyclerView extends RecyclerView {
    public DPHorizontalRecyclerView(Context context) {
        super(context);
    }

    public DPHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
