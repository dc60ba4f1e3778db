package eglContext.EglCore.CacheStore

import android.content.Context
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels for the context's screen. */
object DimenCalculator {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun dpToPxInt(context: Context, dp: Float): Int = dpToPx(context, dp).roundToInt()
}
