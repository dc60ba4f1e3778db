/*
 * Returns the text with one foreground color span from index 0 to its end, e.g. 0 to 3 for "abc".
 */
package app.navigation

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan

class ColorSpanBuilder {
    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val start = 0
        val span = SpannableStringBuilder()
        span.append(text)
        span.setSpan(
            ForegroundColorSpan(color),
            start,
            span.length,
            SPAN_EXCLUSIVE_INCLUSIVE
        )
        return span
    }
}
