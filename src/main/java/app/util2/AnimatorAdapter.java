/*
 * Empty implementation of the Animator start, end, cancel, repeat and update callbacks, so a
 * subclass overrides only the ones it needs; the two end callbacks share one handler.
 */
package app.util2;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class AnimatorAdapter implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {

    }

    /**
     * Forwards to the one-argument end callback, so a subclass that overrides only that method
     * also handles the reversible form.
     */
    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        this.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Subclasses provide the end handling.
        throw null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }
}
