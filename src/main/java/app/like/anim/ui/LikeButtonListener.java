/*
 * Callback pair fired when a like button is liked or unliked.
 */
package app.like.anim.ui;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

/**
 * 点赞按钮
 */
public interface LikeButtonListener {
    void onLike(DPLikeButton likeButton);

    void onUnlike(DPLikeButton likeButton);
}
