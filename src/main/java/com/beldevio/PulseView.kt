/*
 * Draws a spinner drawable as the view's background and runs it only while the view is visible,
 * attached and laid out with a non-zero size. Each callback that can change one of those
 * conditions calls updateAnimation to check them again.
 */
package com.beldevio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.spinner.SweepSpinnerDrawable

/**
 * Drawable 作为背景绘制，可见状态和离屏状态之间手动开启、停止动画。
 */
class PulseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Both size arguments are 4 dp converted to pixels; at density 2.0 each is 8f.
     */
    private val pulseDrawable: SweepSpinnerDrawable = SweepSpinnerDrawable(
        resources.displayMetrics.density * 4f,
        resources.displayMetrics.density * 4f,
        1000L,
        intArrayOf()
    )

    init {
        this.setBackgroundDrawable(pulseDrawable)
    }

    private fun updateAnimation() {
        // Before the first layout, width and height are 0, so the animation stays stopped until
        // onLayout runs this check again.
        val isOnScreen = visibility == VISIBLE && isAttachedToWindow && width > 0 && height > 0
        if (isOnScreen) {
            pulseDrawable.start()
        } else {
            pulseDrawable.stop()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateAnimation()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }
}
