/*
 * Prepares and controls Lottie animation views, and exposes five fixed raw animation resources
 * through getters. Callers pass a resource to showAnimation, which makes the view visible and sets
 * up looping, then start it with resumeOrPlay; pausing and cancelling act only while the view is
 * animating.
 */
package app.binding.component.impl

import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.lorbenix.android.R

object LottieHelper {
    private val firstAnimationRes: Int = R.raw.dyc
    private val secondAnimationRes: Int = R.raw.zjq
    private val thirdAnimationRes: Int = R.raw.h9r
    private val fourthAnimationRes: Int = R.raw.aw2
    private val fifthAnimationRes: Int = R.raw.ltv
    fun pauseIfPlaying(view: LottieAnimationView){
        if (view.isAnimating) view.pauseAnimation()
    }
    fun showAnimation(
        view: LottieAnimationView,
        animRes: Int,
        repeatCount: Int = LottieDrawable.INFINITE,
        onEnd: () -> Unit = EmptyAction
    ) {
        view.isVisible = true
        view.setAnimation(animRes)
        view.repeatCount = repeatCount
        view.repeatMode = LottieDrawable.RESTART
        // Listeners accumulate, so calling this again on the same view adds another one and
        // earlier onEnd callbacks still fire.
        view.addAnimatorListener(AnimationEndListener(onEnd))
    }

    fun cancelIfPlaying(view: LottieAnimationView){
        if (view.isAnimating) view.cancelAnimation()
    }

    fun getSecondAnimationRes(): Int {
        return secondAnimationRes
    }

    fun getThirdAnimationRes(): Int {
        return thirdAnimationRes
    }

    fun getFourthAnimationRes(): Int {
        return fourthAnimationRes
    }

    fun resumeOrPlay(view: LottieAnimationView) {
        // Progress above zero means playback stopped part way, so it continues from there instead
        // of restarting at the beginning.
        if (view.progress > 0) view.resumeAnimation() else view.playAnimation()
    }

    fun getFifthAnimationRes(): Int {
        return fifthAnimationRes
    }

    fun getFirstAnimationRes(): Int {
        return firstAnimationRes
    }
}
