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
}
