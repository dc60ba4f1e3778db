package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.Observer

/**
 * Keeps a text view's size at its base size times the app's font scale: while the view is attached it
 * follows [FontScaleManager.fontScaleLiveData].
 */
class FontScaleWidgetManager(
    private val view: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    /** The base size in pixels, before the font scale. */
    private var baseTextSize: Float = view.textSize
    private var scale: Float = 1f

    private val observer = Observer<Float?> { value ->
        scale = value ?: 1f
        apply()
    }

    fun onAttachedToWindow() {
        FontScaleManager.getInstance().fontScaleLiveData.observeForever(observer)
    }

    fun onDetachedFromWindow() {
        FontScaleManager.getInstance().fontScaleLiveData.removeObserver(observer)
    }

    /** Sets the base size in scaled pixels. */
    fun setBaseTextSize(size: Float) {
        setBaseTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    fun setBaseTextSize(unit: Int, size: Float) {
        baseTextSize = TypedValue.applyDimension(unit, size, view.resources.displayMetrics)
        apply()
    }

    private fun apply() {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * scale)
    }
}
