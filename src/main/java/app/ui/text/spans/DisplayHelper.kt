/*
 * Converts between dp, sp and pixel sizes using the application's display metrics, and measures
 * views outside any layout pass. Each conversion reads resources3, which looks up the application
 * on every access and throws NullPointerException if AppResources returns null. measureHeight and
 * measureWidth each run a full measure through measureView and take one entry of its two-element
 * array.
 */
package app.ui.text.spans

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.base.ui2.AppResources

object DisplayHelper {

	val resources3: Resources
		get() {
			val context = AppResources.getApplication()
			return context!!.getResources()
		}

	fun dpToPx(dp: Float): Int {
		val scale = DisplayHelper.resources3.displayMetrics.density
		// Adding 0.5 before truncating rounds half up for non-negative values: 10dp at density
		// 2.75 gives 27.5 + 0.5 = 28px.
		return (dp * scale + 0.5f).toInt()
	}

	fun pxToDp(px: Float): Int {
		val scale = DisplayHelper.resources3.displayMetrics.density
		return (px / scale + 0.5f).toInt()
	}

	fun spToPx(sp: Float): Int {
		val scale = DisplayHelper.resources3.displayMetrics.scaledDensity
		return (sp * scale + 0.5f).toInt()
	}

	fun pxToSp(px: Float): Int {
		val scale = DisplayHelper.resources3.displayMetrics.scaledDensity
		return (px / scale + 0.5f).toInt()
	}

	fun measureHeight(view: View): Int {
		val measurements = DisplayHelper.measureView(view)
		return measurements[1]
	}

	fun measureWidth(view: View): Int {
		val measurements = DisplayHelper.measureView(view)
		return measurements[0]
	}

	fun measureView(view: View): IntArray {
		var layoutParams = view.layoutParams
		if (layoutParams == null) {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
		}

		// Parent spec 0 means UNSPECIFIED with size 0, so a fixed width is measured EXACTLY and
		// MATCH_PARENT or WRAP_CONTENT lets the view choose its own width.
		var widthSpec = ViewGroup.getChildMeasureSpec(0, 0, layoutParams.width)

		// Only a positive fixed height constrains the view; MATCH_PARENT and WRAP_CONTENT heights
		// are negative and fall to UNSPECIFIED.
		val heightSpec = if (layoutParams.height > 0) {
			View.MeasureSpec.makeMeasureSpec(
				layoutParams.height,
				View.MeasureSpec.EXACTLY
			)
		} else {
			View.MeasureSpec.makeMeasureSpec(
				0,
				View.MeasureSpec.UNSPECIFIED
			)
		}

		view.measure(widthSpec, heightSpec)
		val dimensions = IntArray(2)
		dimensions[0] = view.measuredWidth
		dimensions[1] = view.measuredHeight

		return dimensions
	}

	/**
	 * Unit codes 0 to 5 follow TypedValue's COMPLEX_UNIT order (px, dp, sp, pt, in, mm); any other
	 * code yields 0.
	 */
	fun convertUnit(value: Float, unit: Int): Float {
		var value = value
		val metrics = resources3.displayMetrics
		return when (unit) {
			0 -> value
			1 -> value * metrics.density
			2 -> value * metrics.scaledDensity
			// Points are 1/72 inch: 36pt at xdpi 320 gives 36 * 320 / 72 = 160px.
			3 -> value * metrics.xdpi * 0.013888889f
			4 -> value * metrics.xdpi
			5 -> {
				value *= metrics.xdpi
				// A millimetre is 1/25.4 inch: 10mm at xdpi 254 gives 100px.
				value * 0.03937008f
			}

			else -> 0f
		}
	}
}
