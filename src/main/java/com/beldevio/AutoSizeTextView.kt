package com.beldevio

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.fragment.Logger2.logDebugTagged
import app.text.crypto.codec.base64.decodeBase64Decrypt
import com.lorbenix.android.R
import com.strings.decode.StringDecoder

class AutoSizeTextView : AppCompatTextView {
    private var paint: Paint? = null

    private var minTextSize = 0f

    private var maxTextSize = 0f

    constructor(context: Context?) : super(context!!, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, R.attr.u_g)

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        paint = Paint()
        val attrsArray = intArrayOf(R.attr.wbu)
        val typedArray = context.obtainStyledAttributes(set, attrsArray, i, 0)
        // The minimum size defaults to 10 px
        minTextSize = typedArray.getDimension(0, 10.0f)
        typedArray.recycle()


        maxTextSize =
            textSize // maximum text size (px) is the text size the view starts with

        logDebugTagged(
            StringDecoder.decode(byteArrayOf(), 230),
            StringDecoder.decode(byteArrayOf(), 12) + maxTextSize + decodeBase64Decrypt(byteArrayOf(), 22) + minTextSize
        )
    }

    private fun autoFitText(textString: String?, viewWidth: Int) {
        if (viewWidth > 0 && textString != null && textString.isNotEmpty()) {
            val availableWidth = viewWidth - paddingLeft - paddingRight
            logDebugTagged(
                decodeBase64Decrypt(byteArrayOf(), 234),
                decodeBase64Decrypt(byteArrayOf(), 67) + availableWidth
            )

            paint?.set(getPaint())
            paint?.textSize = maxTextSize

            if (paint?.measureText(textString)!! <= availableWidth.toFloat()) {
                // Max size works, no need to continue
                setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
                return
            } else {
                // Max size will be shrunk to fit.
                // Use a Binary Search algorithm starting from the minimum size
                var low = minTextSize
                var high = maxTextSize

                logDebugTagged(
                    decodeBase64Decrypt(byteArrayOf(), 26),
                    StringDecoder.decode(byteArrayOf(), 87) + high + StringDecoder.decode(byteArrayOf(), 53) + low
                )

                while (high - low > 0.5f) {
                    val mid = (high + low) / 2.0f
                    paint?.textSize = mid

                    if (paint?.measureText(textString)!! >= availableWidth.toFloat()) {
                        high = mid
                    } else {
                        low = mid
                    }
                }
                logDebugTagged(
                    decodeBase64Decrypt(byteArrayOf(), 10),
                    decodeBase64Decrypt(byteArrayOf(), 90) + low
                )

                setTextSize(TypedValue.COMPLEX_UNIT_PX, low)
            }
        } else return
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        autoFitText(text.toString(), getWidth())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            autoFitText(text.toString(), w)
        }
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    companion object {
        private val LOG_TAG = decodeBase64Decrypt(byteArrayOf(), 32)
    }
}
