/*
 * Wraps one SpannableStringBuilder. Appends add to its text, and forEachMatchIndex finds
 * substrings in it and hands their start and end offsets to setSpan or to any other action.
 */
package app.binding5

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan

/**
 * 拼接文本并按子串为其设置样式
 */
class SpanBuilder {

    private val text = SpannableStringBuilder()

    fun append(s: CharSequence): SpanBuilder {
        text.append(s)
        return this
    }

    /** 对每个非空目标串在文本中的每一处出现执行 action(start, end) */
    fun forEachMatchIndex(action: (Int, Int) -> Unit, vararg targets: String): SpanBuilder {
        val content = text.toString()
        for (target in targets) {
            if (target.isEmpty()) continue
            var start = content.indexOf(target)
            while (start >= 0) {
                action(start, start + target.length)
                // Searching again from the end of the match keeps matches from overlapping: in
                // "aaaa", the target "aa" yields (0, 2) and (2, 4). An empty target would match
                // the same index forever, which is why it is skipped.
                start = content.indexOf(target, start + target.length)
            }
        }
        return this
    }

    fun setSpan(span: Any, start: Int, end: Int): SpanBuilder {
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun applyClickSpan(span: ClickableSpan, vararg targets: String): SpanBuilder =
        forEachMatchIndex({ start, end -> setSpan(span, start, end) }, *targets)

    fun build(): CharSequence = text
}
