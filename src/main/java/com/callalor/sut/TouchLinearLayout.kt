/*
 * A LinearLayout that handles down, move, up, cancel and outside touch actions itself. It logs
 * each one through Logger2 with a tag and a message, and for moves it adds the x and y
 * coordinates. All of these handled actions return true, and any other action goes to the default
 * handling.
 */
package com.callalor.sut

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import app.decode.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.text.codec.StringDecoder

class TouchLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    )

    /**
     * This only forwards to super, so a child's request reaches the parents as usual.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, which matches none of the cases and goes to the else
        // branch.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 185))
                // Returning true on down makes this view the touch target, so the later move and
                // up events of the gesture come to it.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), 107),
                    Base64Decryptor.decrypt(byteArrayOf(), 219) + event!!.x + Base64Decryptor.decrypt(byteArrayOf(), 121) + event.y
                )
                return true
            }

            MotionEvent.ACTION_UP -> {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 179), StringDecoder.decode(byteArrayOf(), 67))
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                Logger2.log(Base64Decryptor.decrypt(byteArrayOf(), 119), Base64Decryptor.decrypt(byteArrayOf(), 57))
                return true
            }

            MotionEvent.ACTION_OUTSIDE -> {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 127), Base64Decryptor.decrypt(byteArrayOf(), 160))
                return true
            }

            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * Nothing is stored here, so this method is empty, unlike the map-clearing method of the same
     * name in the image view.
     */
    fun clearCache() {
        // No cached views to clear
    }
}
