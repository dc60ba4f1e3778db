/*
 * Builds a LottieAnimationView that plays either an animation from an asset folder or a raw
 * resource, then adds it to a container at a position taken from a target view. removeFromParent
 * detaches the view again. A non-zero rawResId takes precedence over the folder and file pair. It
 * is set either by the secondary constructor or by the init check that matches one specific folder
 * and file combination.
 */
package app.ui.lottie

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.decode.Base64Decryptor
import app.ui.text.spans.DisplayHelper
import com.airbnb.lottie.LottieAnimationView
import com.lorbenix.android.R
import com.t.n.StringDecoder

class LottieOverlay(
    var assetsFolder: String = StringDecoder.decode(byteArrayOf(), 110),
    var animationFile: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 115),
    private val repeat: Boolean = true
) {
    /**
     * 0 means no raw resource is chosen, so the folder and file are used instead.
     */
    private var rawResId: Int = 0

    init {
        // 特定的资源组合改用内置的 raw 动画
        if (assetsFolder == StringDecoder.decode(byteArrayOf(), 218) &&
            animationFile == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202)
        ) {
            rawResId = R.raw.ch2
        }
    }

    /**
     * The primary constructor, with its defaults, and init run first; this assignment then
     * overwrites rawResId, and repeat stays true.
     */
    constructor(rawResId: Int) : this() {
        this.rawResId = rawResId
    }


    private fun createAnimationView(ctx: Context): View {
        return LottieAnimationView(ctx).apply {
            if (rawResId == 0) {
                imageAssetsFolder = assetsFolder
                setAnimation(animationFile)
            } else {
                setAnimation(rawResId)
            }
            if (repeat) {
                // INFINITE loops the animation; without repeat it plays once.
                repeatCount = ValueAnimator.INFINITE
            }
            playAnimation()
        }
    }


    fun addOverlay(
        container: ViewGroup,
        targetView: View,
        xOffset: Int = 0,
        yOffset: Int = 0,
        animationSizeDp: Float = 60f
    ): View {

        // Both positions are read in window coordinates, so their difference is the target's
        // offset inside the container.
        val containerLocation = IntArray(2)
        val targetLocation = IntArray(2)
        container.getLocationInWindow(containerLocation)
        targetView.getLocationInWindow(targetLocation)

        val lottieView = createAnimationView(container.context)
        val sizePx = DisplayHelper.dpToPx(animationSizeDp)
        val heightPx = DisplayHelper.dpToPx(animationSizeDp)

        lottieView.apply {
            // The view's left edge sits at the target's horizontal center, so the animation is not
            // centered horizontally. For example, a target at window x 300 with width 80, in a
            // container at x 100, gives 240 plus xOffset.
            x = (targetLocation[0] - containerLocation[0] + targetView.width / 2 + xOffset).toFloat()
            // Centers the view vertically on the target: a target height of 100 and heightPx of 60
            // add 20.
            y = (targetLocation[1] - containerLocation[1] + (targetView.height - heightPx) / 2 + yOffset).toFloat()
        }

        container.addView(lottieView, ViewGroup.LayoutParams(sizePx, heightPx))
        return lottieView
    }


    fun removeFromParent(lottieView: View?) {
        // A null view, or one without a parent, does nothing; a parent that is not a ViewGroup is
        // ignored.
        lottieView?.parent?.let {
            if (it is ViewGroup) {
                it.removeView(lottieView)
            }
        }
    }
}
