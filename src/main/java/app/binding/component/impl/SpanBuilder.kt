/*
 * Builds a SpannableString through chained calls. initText sets the text, then each styling method
 * passes applySpanToMatches a lambda that attaches one span to the first occurrence of each target
 * substring. Styling before initText finds nothing to match in the empty text. The result is read
 * from spannable.
 */
package app.binding.component.impl

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan

class SpanBuilder {
    /**
     * Only initText replaces this value, and callers can read it but not assign it.
     */
    var spannable: SpannableString = SpannableString("")
        private set

    fun foregroundColor(color: Int, vararg ss: String): SpanBuilder {
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of a span does not
        // join that span.
        applySpanToMatches({ start, end ->
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    fun underline(vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    /**
     * ss is an array rather than a vararg, so callers pass arrayOf(...) and can still leave out
     * alignment. The same drawable, sized to its intrinsic bounds, backs every match.
     */
    fun image(drawable: Drawable, ss: Array<String>, alignment: Int = ImageSpan.ALIGN_BASELINE): SpanBuilder {
        applySpanToMatches({ start, end ->
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            spannable.setSpan(ImageSpan(drawable, alignment), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    fun subscript(vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    /**
     * One span object is passed for every match, and setSpan moves an object that is already
     * attached, so with several targets it ends up on the last one found.
     */
    fun clickable(span: ClickableSpan, vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    /**
     * The true flag reads size as dp, so 14 becomes 42 px at density 3.0.
     */
    fun absoluteSize(size: Int, vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    fun strikethrough(vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    /** 仅在当前文本为空时设置文本 */
    fun initText(s: String): SpanBuilder {
        // Once the text is non-empty, later calls are ignored and existing spans stay.
        if (spannable.isEmpty()) {
            spannable = SpannableString(s)
        }
        return this
    }

    fun background(color: Int, vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(BackgroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    fun superscript(vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    fun style(style: Int, vararg ss: String): SpanBuilder {
        applySpanToMatches({ start, end ->
            spannable.setSpan(StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *ss)
        return this
    }

    /** 对每个非空目标串在文本中的首次出现位置执行 block */
    private fun applySpanToMatches(
        block: (start: Int, end: Int) -> Unit,
        vararg ss: String
    ) {
        // Empty targets are dropped because indexOf("") returns 0, and setSpan rejects zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE spans.
        ss.filter { it.isNotEmpty() }
            .forEach { target ->
                val start = spannable.indexOf(target)
                if (start >= 0) {
                    val end = start + target.length
                    block(start, end)
                }
            }
    }
}
