/*
 * Builds a SpannableString from plain text and styles the first occurrence of one or more
 * substrings. Each public method finds a part with indexOf and passes the range from start to
 * start plus length to private helpers. Each helper attaches one span. The array methods stop at
 * the first part that isn't found. The single-part methods return unstyled text when the part is
 * null or missing, or when the color is 0.
 */
package app.ui.text.spans

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

object SpanFormatter {
    private fun applyBackground(str: SpannableString, color: Int, start: Int, end: Int) {
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range is
        // not covered by the span.
        str.setSpan(BackgroundColorSpan(color), start, end, 33)
    }

    private fun applyAbsoluteSize(str: SpannableString, size: Int, start: Int, end: Int) {
        // The true flag makes size a dp value, which is scaled by screen density.
        str.setSpan(AbsoluteSizeSpan(size, true), start, end, 33)
    }

    private fun applyBold(str: SpannableString, bold: Boolean, start: Int, end: Int) {
        if (bold) {
            // 1 is Typeface.BOLD
            str.setSpan(StyleSpan(1), start, end, 33)
        }
    }

    private fun applyForeground(str: SpannableString, color: Int, start: Int, end: Int) {
        str.setSpan(ForegroundColorSpan(color), start, end, 33)
    }

    fun applySizeAndBoldToParts(text: String, parts: Array<String?>, size: Int, bold: Boolean): SpannableString {
        val str = SpannableString(text)
        // A size of zero or less returns plain text, even when bold is true.
        if (size <= 0) {
            return str
        }
        for (part in parts) {
            if (part != null) {
                // indexOf finds only the first occurrence. For text "a b a" with parts "a" and
                // "b", the spans cover 0..1 and 2..3, and the last "a" stays plain.
                val start = text.indexOf(part)
                // Stops at the first part that is missing from the text
                if (start < 0) {
                    break
                }
                applyAbsoluteSize(str, size, start, part.length + start)
                applyBold(str, bold, start, part.length + start)
            }
        }
        return str
    }

    fun formatPartSizeColorBold(text: String, part: String?, size: Int, color: Int, bold: Boolean): SpannableString {
        val str = SpannableString(text)
        // A color of 0 also skips the size and bold styling, so fully transparent black can't be
        // used here.
        if (part != null && color != 0) {
            val start = text.indexOf(part)
            if (start < 0) {
                return str
            }
            applyAbsoluteSize(str, size, start, part.length + start)
            applyForeground(str, color, start, part.length + start)
            applyBold(str, bold, start, part.length + start)
        }
        return str
    }

    fun formatPartSizeBackground(text: String, part: String?, size: Int, color: Int): SpannableString {
        val str = SpannableString(text)
        // As in formatPartSizeColorBold, a null part or a color of 0 leaves the text unstyled.
        if (part != null && color != 0) {
            val start = text.indexOf(part)
            if (start < 0) {
                return str
            }
            applyAbsoluteSize(str, size, start, part.length + start)
            applyBackground(str, color, start, part.length + start)
        }
        return str
    }

    fun applyColorAndBoldToParts(text: String, parts: Array<String?>, color: Int, bold: Boolean): SpannableString {
        val str = SpannableString(text)
        // A color of 0 turns off bold too, and the text comes back plain.
        if (color == 0) {
            return str
        }
        for (part in parts) {
            if (part != null) {
                val start = text.indexOf(part)
                // Stops at the first part that is missing from the text
                if (start < 0) {
                    break
                }
                applyForeground(str, color, start, part.length + start)
                applyBold(str, bold, start, part.length + start)
            }
        }
        return str
    }

    fun applySizeToParts(text: String, parts: Array<String?>, size: Int): SpannableString {
        // Passes a copy of the array with bold turned off. The size rules of
        // applySizeAndBoldToParts still apply.
        return applySizeAndBoldToParts(text, parts.copyOf(), size, false)
    }

    fun applyColorToParts(text: String, parts: Array<String?>, color: Int): SpannableString {
        // Passes a copy of the array with bold turned off, so a color of 0 still returns plain
        // text.
        return applyColorAndBoldToParts(text, parts.copyOf(), color, false)
    }
}
