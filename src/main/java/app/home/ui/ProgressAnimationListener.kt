package app.home.ui

import android.animation.ValueAnimator

/** Moves the dialog's progress bar with the animation's value (0..100). */
class ProgressAnimationListener(private val dialog: AutoDismissDialog) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        dialog.binding.progressBar.progress = animation.animatedValue as Int
    }
}
