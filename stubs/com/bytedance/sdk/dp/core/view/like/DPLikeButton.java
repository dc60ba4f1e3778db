// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.like), which no registry serves:
// a plain image view as the like button.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPLikeButton extends ImageView {
    public DPLikeButton(Context context) {
        super(context);
    }

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
