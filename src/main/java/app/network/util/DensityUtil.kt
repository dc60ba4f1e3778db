/*
 * Converts between pixels and density-independent or font-scaled units, and measures views outside
 * a layout pass. Every conversion reads Resources.getSystem() at call time, so results follow the
 * device screen metrics rather than any per-app configuration. The integer helpers round half up
 * by adding 0.5 before truncating. measureView does the measuring, and both measured-size getters
 * call it.
 */
package app.network.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

@Suppress("unused", "MemberVisibilityCanBePrivate")
object DensityUtil {
    fun dpToPx(dpVal: Float): Int {
        // Adding 0.5f before toInt rounds positive results to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (dpVal * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun pxToDp(pxVal: Float): Int {
        return (pxVal / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun spToPx(spVal: Float): Int {
        // scaledDensity includes the user's font scale, so sp results change with that setting as
        // well as with screen density.
        return (spVal * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
    }

    fun pxToSp(pxVal: Float): Int {
        return (pxVal / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
    }

    // Units follow TypedValue: 0 px, 1 dp, 2 sp, 3 pt, 4 in, 5 mm
    fun convertDimension(value: Float, dstUnit: Int): Float {
        val metrics = Resources.getSystem().displayMetrics
        // The value is read in the given unit and returned in pixels, and any unit code outside 0
        // to 5 yields 0f.
        return when (dstUnit) {
            0 -> value
            1 -> value * metrics.density
            2 -> value * metrics.scaledDensity
            // A point is 1/72 inch, so the factor equals 1/72: 72 pt at 320 xdpi gives 320 px.
            3 -> value * metrics.xdpi * 0.013888889f
            4 -> value * metrics.xdpi
            // The factor is 1/25.4 because an inch is 25.4 mm.
            5 -> value * metrics.xdpi * 0.03937008f
            else -> 0.0f
        }
    }

    fun measureView(amountInput: View): IntArray {
        var midAmountInput = amountInput
        var params = midAmountInput.layoutParams
        if (params == null) {
            // Without layout params the view is measured as MATCH_PARENT (-1) wide and
            // WRAP_CONTENT (-2) high.
            params = ViewGroup.LayoutParams(-1, -2)
        }
        // The parent spec 0 is size 0 with UNSPECIFIED mode, so only a fixed width becomes EXACTLY
        // and other widths are unconstrained. A height of 0 or less is also measured
        // unconstrained, not as exactly 0.
        midAmountInput.measure(
            ViewGroup.getChildMeasureSpec(0, 0, params.width),
            if (params.height > 0) View.MeasureSpec.makeMeasureSpec(
                params.height,
                View.MeasureSpec.EXACTLY
            ) else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // This pass overwrites the view's previous measured size.
        return intArrayOf(midAmountInput.measuredWidth, midAmountInput.measuredHeight)
    }

    fun getMeasuredWidth(amountInput: View): Int {
        // Each getter runs its own measure pass, so asking for width and height measures the view
        // twice.
        return measureView(amountInput)[0]
    }

    fun getMeasuredHeight(amountInput: View): Int {
        return measureView(amountInput)[1]
    }
}
