/*
 * Forwards the end of an animation to DrawCommentFragment2.closeComment with the stored fragment;
 * start and repeat events do nothing.
 */
package app.ads.player.control;

import android.view.animation.Animation;

/*
 * Calls the fragment's static handler once the animation has ended.
 */
public class VideoAnimationEndListener implements Animation.AnimationListener {

    public final DrawCommentFragment2 animator;

    public VideoAnimationEndListener(DrawCommentFragment2 animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs once per ended animation, after its final frame.
        DrawCommentFragment2.closeComment(animator);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
