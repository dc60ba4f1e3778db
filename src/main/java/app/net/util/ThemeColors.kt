/*
 * Looks up colors through theme attributes. Each getter resolves an attribute to a resource id
 * and, when the theme leaves it unset, falls back to a fixed color string parsed with
 * Color.parseColor.
 */
package app.net.util

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.jvm.JvmStatic

object ThemeColors {
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        val id = resolveAttributeResourceId(context, R.attr.fet)
        return if (id != 0) ContextCompat.getColor(context, id)
        else Color.parseColor(StringDecoder.decode(ByteArray(0), 0x68))
    }

    @JvmStatic
    fun resolveAttributeResourceId(context: Context, attrRes: Int): Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(attrRes, outValue, true)
        // resourceId is 0 when the attribute is missing or holds an inline value rather than a
        // reference, and callers treat 0 as unset.
        return outValue.resourceId
    }

    @JvmStatic
    fun getAccentColor(context: Context): Int {
        val id = resolveAttributeResourceId(context, R.attr.ifo)
        return if (id != 0) ContextCompat.getColor(context, id)
        else Color.parseColor(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 0xE8))
    }

    @JvmStatic
    fun getPrimaryColorResId(context: Context): Int {
        val attr = resolveAttributeResourceId(context, R.attr.fet)
        // Returns a resource id rather than a color, and falls back to R.color.wry instead of
        // parsing a string.
        return if (attr == 0) R.color.wry else attr
    }

    @JvmStatic
    fun getTextColor(context: Context): Int {
        val id = resolveAttributeResourceId(context, R.attr.uxy)
        return if (id != 0) ContextCompat.getColor(context, id)
        else Color.parseColor(StringDecoder.decode(ByteArray(0), 0x94))
    }
}
