/*
 * Passes an Android animation's end event to the owning fragment by calling its static
 * dismissComment with that fragment; start and repeat events do nothing.
 */
package app.ads.player.control;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public final DrawCommentFragment owner;
    public AnimationEndListener(DrawCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DrawCommentFragment.dismissComment(owner);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
