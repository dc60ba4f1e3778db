package app.binding5

import android.text.style.ForegroundColorSpan

/** Colours the matched range of the builder's text. */
class ForegroundSpanAction(
    private val builder: SpanBuilder,
    private val color: Int
) : (Int, Int) -> Unit {

    override fun invoke(start: Int, end: Int) {
        builder.setSpan(ForegroundColorSpan(color), start, end)
    }
}
