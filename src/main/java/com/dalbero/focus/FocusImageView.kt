package com.dalbero.focus

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.decode.Base64Decryptor
import com.lorbenix.android.R

class FocusImageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : AppCompatImageView(context, attr) {

    private val unsetId = -1
    private var focusImg = -1
    private var focusSucceedImg = -1
    private var focusFailedImg = -1
    private var focusAnimation: Animation = AnimationUtils.loadAnimation(getContext(), R.anim.w8j)
    private var handler = Handler()

    init {
        this.visibility = View.GONE

        val typedArray = context.obtainStyledAttributes(attr, intArrayOf(R.attr.xs8, R.attr.wzj, R.attr.c6h))
        focusImg = typedArray.getResourceId(1, -1)
        focusSucceedImg = typedArray.getResourceId(2, -1)
        focusFailedImg = typedArray.getResourceId(0, -1)
        typedArray.recycle()

        if (focusImg == -1 || focusSucceedImg == -1 || focusFailedImg == -1) {
            throw RuntimeException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 90))
        }
    }

    /** Set the default image resid.  */
    fun setFocusImg(imgResid: Int) {
        this.focusImg = imgResid
    }

    fun setFocusSucceedImg(imgResid: Int) {
        this.focusSucceedImg = imgResid
    }

    fun reset() {

    }

    fun showSucceed() {
        this.setImageResource(focusSucceedImg)

        val runnable: Runnable? = null

        if (runnable != null) {
            handler.removeCallbacks(runnable, null)
        }
        // Hide the indicator one second after showing the result
        handler.postDelayed({
            this.visibility = View.GONE
        }, 1000)
    }

    fun showFailed() {
        this.setImageResource(focusFailedImg)

        val runnable: Runnable? = null
        if (runnable != null) {
            handler.removeCallbacks(runnable, null)
        }
        // Hide the indicator one second after showing the result
        handler.postDelayed({
            this.visibility = View.GONE
        }, 1000)
    }

    fun showAt(point: Point) {
        if (focusImg == unsetId || focusSucceedImg == unsetId || focusFailedImg == unsetId) {
            throw RuntimeException(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9))
        }
        val layoutParams = this.layoutParams as FrameLayout.LayoutParams

        layoutParams.topMargin = point.y - measuredHeight / 2
        layoutParams.leftMargin = point.x - measuredWidth / 2

        this.layoutParams = layoutParams
        this.visibility = View.VISIBLE
        this.setImageResource(focusImg)
        this.startAnimation(focusAnimation)
    }

}
