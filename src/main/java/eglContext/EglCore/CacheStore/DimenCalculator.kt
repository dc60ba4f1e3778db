package eglContext.EglCore.CacheStore

import android.content.Context
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels for the context's screen. */
object DimenCalculator {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)
}
