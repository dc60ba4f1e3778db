package app.effects.sprite

import android.animation.Animator
import android.animation.ValueAnimator
import com.airbnb.lottie.LottieDrawable

/**
 * A drawable that plays a [Frame] (drawn by its owner onto a canvas, e.g. the live wallpaper's surface);
 * [animator] is where its repeat count and listeners are set.
 */
class Sprite : LottieDrawable() {

    /** Adds listeners to the sprite's animation. */
    class Listeners<T>(private val register: (T) -> Unit) {
        fun add(listener: T): Boolean {
            register(listener)
            return true
        }
    }

    inner class SpriteAnimator {
        var repeatCount: Int
            get() = this@Sprite.repeatCount
            set(value) {
                this@Sprite.repeatCount = value
            }

        val updateListeners = Listeners<ValueAnimator.AnimatorUpdateListener> { addAnimatorUpdateListener(it) }

        val listeners = Listeners<Animator.AnimatorListener> { addAnimatorListener(it) }
    }

    val animator = SpriteAnimator()

    /** Prepares the sprite for drawing: shapes merged in the animation are drawn as such. */
    fun load() {
        enableMergePathsForKitKatAndAbove(true)
    }

    fun setFrame(frame: Frame) {
        composition = frame
    }

    fun resume() = resumeAnimation()

    fun pause() = pauseAnimation()
}
