/*
 * Resolves the theme's accent color and falls back to a fixed color resource when the theme
 * attribute yields no resource.
 */
package app.network.util

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.lorbenix.android.R
import kotlin.jvm.JvmStatic

object ThemeColors {
    @JvmStatic
    fun getAccentColor(context: Context): Int {
        return ContextCompat.getColor(context, getAccentColorRes(context))
    }

    @JvmStatic
    fun resolveAttrResourceId(context: Context, attrRes: Int): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(attrRes, outValue, true)
        return outValue.resourceId
    }
    @JvmStatic
    fun getAccentColorRes(context: Context): Int {
        // A resourceId of 0 means the attribute did not resolve to a resource, and that case takes
        // R.color.syp.
        val resId = resolveAttrResourceId(context, R.attr.fet)
        return if (resId == 0) R.color.syp else resId
    }
}
