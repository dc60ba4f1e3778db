/*
 * Converts between pixels and dp or sp by dividing or multiplying by the display's density or
 * scaledDensity, adding 0.5 before toInt so that positive results round to the nearest integer;
 * for example, 10 px at density 3.0 gives 3.
 */
package app.binding.component.impl

import android.content.Context

object DensityUtils {
    /** 像素 → 密度独立像素 */
    fun pxToDp(context: Context, px: Float): Int =
        (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /** 密度独立像素 → 像素 */
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** 缩放独立像素 → 像素 */
    fun spToPx(context: Context, sp: Float): Int =
        (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    /** 像素 → 缩放独立像素 */
    fun pxToSp(context: Context, px: Float): Int =
        (px / context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
