/*
 * Spacer view whose height is the top system window inset and whose width is whatever the parent's
 * measure spec offers. onApplyWindowInsets stores the insets and requests a new layout when the
 * top inset differs from the current height. onMeasure then reports that inset as the height.
 */
package com.beldevio

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.text.crypto.codec.base64.decodeBase64Decrypt

class WindowInsetsView : View {
    private val systemInsets = Rect()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {

        // Once a positive top inset is stored, later insets are ignored, so the height never
        // changes after that.
        if (systemInsets.top > 0) return insets

        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom

        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        // Insets are returned unchanged, so they are not consumed here.
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the given spec; height is the top system inset
        MeasureSpec.getMode(widthMeasureSpec)
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(
            measuredWidth,
            systemInsets.top
        )
    }

    companion object {
        private val LOG_TAG = decodeBase64Decrypt(byteArrayOf(), 253)
    }
}
