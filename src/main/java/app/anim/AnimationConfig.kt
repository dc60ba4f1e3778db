package app.anim

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import android.widget.TextView

/**
 * Animates a title while work is in progress: the view's text followed by one to three dots, cycling
 * once per [duration] until [animator] is cancelled.
 */
class AnimationConfig {
    var duration: Long = 1000L
    var animator: ValueAnimator? = null

    fun start(view: TextView) {
        animator?.cancel()
        val base = view.text?.toString().orEmpty()
        animator = ValueAnimator.ofInt(0, 4).apply {
            duration = this@AnimationConfig.duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val dots = (it.animatedValue as Int).coerceIn(1, 3)
                view.text = base + ".".repeat(dots)
            }
            start()
        }
    }
}
