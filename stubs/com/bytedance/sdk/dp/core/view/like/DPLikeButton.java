// Stand-in for the content-feed SDK's core (com.bytedance.sdk.dp.core.view.like), which no registry serves:
// a plain image view as the like button.
package com.bytedance.sdk.dp.core.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.like.anim.ui.LikeButtonListener;

public class DPLikeButton extends ImageView {
    public DPLikeButton(Context context) {
        super(context);
    }

    public DPLikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the button is on; a tap flips it and tells the listener. */
    public boolean liked;
    public LikeButtonListener listener;

    public void setOnLikeListener(LikeButtonListener likeListener) {
        listener = likeListener;
        setOnClickListener(v -> {
            liked = !liked;
            setSelected(liked);
            if (listener != null) {
                if (liked) {
                    listener.onLike(this);
                } else {
                    listener.onUnlike(this);
                }
            }
        });
    }
}
