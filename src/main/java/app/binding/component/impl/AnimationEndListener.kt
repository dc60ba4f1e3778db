/*
 * Wraps a plain callback as an animator listener that runs it each time an animation end is
 * reported.
 */
package app.binding.component.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onEnd()
    }
}
