package app.startup2

import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Plays the animation [animRes] over a button of a fragment's page (a pointer drawing the eye to it):
 * [attach] lays it, [size] dp wide and high, centred on the button inside [root]; [detach] takes it away.
 */
class AnimationController(@RawRes private val animRes: Int, private val loop: Boolean, private val fragment: Fragment) {

    fun attach(root: ViewGroup, anchor: View, size: Float): View? {
        val context = fragment.context ?: return null
        val px = (size * context.resources.displayMetrics.density).toInt()
        val rootPos = IntArray(2).also { root.getLocationInWindow(it) }
        val anchorPos = IntArray(2).also { anchor.getLocationInWindow(it) }
        val view = LottieAnimationView(context).apply {
            setAnimation(animRes)
            repeatCount = if (loop) LottieDrawable.INFINITE else 0
            x = (anchorPos[0] - rootPos[0] + (anchor.width - px) / 2).toFloat()
            y = (anchorPos[1] - rootPos[1] + (anchor.height - px) / 2).toFloat()
        }
        root.addView(view, ViewGroup.LayoutParams(px, px))
        view.playAnimation()
        return view
    }

    fun detach(view: View?) {
        (view as? LottieAnimationView)?.cancelAnimation()
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
