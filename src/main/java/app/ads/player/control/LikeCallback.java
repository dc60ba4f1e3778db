/*
 * Forwards like-button events to the holder; both events call the same toggleLike, then report the
 * new state, true for like and false for unlike.
 */
package app.ads.player.control;

import com.bytedance.sdk.dp.core.view.like.DPLikeButton;

import app.like.anim.ui.LikeButtonListener;

public class LikeCallback implements LikeButtonListener {
    public final DrawVideoHolder owner;

    public LikeCallback(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onLike(DPLikeButton likeButton) {
        DrawVideoHolder.toggleLike(owner);
        DrawVideoHolder.reportLike(owner, true);
    }

    @Override
    public void onUnlike(DPLikeButton likeButton) {
        DrawVideoHolder.toggleLike(owner);
        DrawVideoHolder.reportLike(owner, false);
    }
}
