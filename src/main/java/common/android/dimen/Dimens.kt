@file:JvmName("Dimens")

package common.android.dimen

import android.content.Context
import kotlin.math.roundToInt

/** Density-independent pixels to whole pixels for this context's screen. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
