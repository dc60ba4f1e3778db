/*
 * Builds SpannableStrings in which matched substrings get size, foreground colour, background
 * colour or bold spans. Each public method wraps the text in a new SpannableString, finds a word
 * with indexOf, and passes the range from start to start plus the word length to private appliers
 * that each add one span with flag 33. Only the first occurrence of each word is styled. Where a
 * method checks them, a colour of 0 or a size of 0 or less returns the text without spans.
 */
package app.net.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Utility helpers to apply common styles to [SpannableString] instances. This
 * allows callers to style portions of text without repeatedly constructing
 * spans by hand.
 */
object SpanStyler {
    private fun applyBackgroundColor(spannable: SpannableString, color: Int, start: Int, end: Int) {
        // 33 == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(BackgroundColorSpan(color), start, end, 33)
    }

    /**
     * The true argument makes the size count in density-independent pixels rather than raw pixels.
     */
    private fun applyTextSize(spannable: SpannableString, size: Int, start: Int, end: Int) {
        spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, 33)
    }

    /**
     * Adds nothing when bold is false, so callers can pass their flag straight through.
     */
    private fun applyBold(spannable: SpannableString, bold: Boolean, start: Int, end: Int) {
        if (bold) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, 33)
        }
    }

    private fun applyForegroundColor(spannable: SpannableString, color: Int, start: Int, end: Int) {
        spannable.setSpan(ForegroundColorSpan(color), start, end, 33)
    }

    fun applySizeAndBold(str: String, words: Array<String?>, size: Int, bold: Boolean): SpannableString {
        val spannableString = SpannableString(str)
        if (size <= 0) return spannableString
        // Null entries are skipped; each other word is located by its first occurrence only.
        for (word in words) {
            if (word != null) {
                val start = str.indexOf(word)
                // A word absent from str ends the whole loop, so later words stay unstyled: with
                // words ["a", "zz", "b"] and no "zz" in str, only "a" is sized.
                if (start < 0) break
                applyTextSize(spannableString, size, start, word.length + start)
                applyBold(spannableString, bold, start, word.length + start)
            }
        }
        return spannableString
    }

    fun applyStylesToFirstMatch(str: String, word: String?, size: Int, color: Int, bold: Boolean): SpannableString {
        val spannableString = SpannableString(str)
        // Size is not checked here, so any value goes straight into the size span.
        if (word == null || color == 0) return spannableString
        val start = str.indexOf(word)
        if (start < 0) return spannableString
        applyTextSize(spannableString, size, start, word.length + start)
        applyForegroundColor(spannableString, color, start, word.length + start)
        applyBold(spannableString, bold, start, word.length + start)
        return spannableString
    }

    fun applySizeAndBackground(str: String, word: String?, size: Int, color: Int): SpannableString {
        val spannableString = SpannableString(str)
        // As with the method above, colour 0 or a null word returns the plain text and size is
        // used unchecked.
        if (word == null || color == 0) return spannableString
        val start = str.indexOf(word)
        if (start < 0) return spannableString
        applyTextSize(spannableString, size, start, word.length + start)
        applyBackgroundColor(spannableString, color, start, word.length + start)
        return spannableString
    }

    fun applyAllStyles(str: String, words: Array<String?>, color: Int, bold: Boolean): SpannableString {
        val spannableString = SpannableString(str)
        // Colour 0 returns the plain text before any word is searched.
        if (color == 0) return spannableString
        for (word in words) {
            if (word != null) {
                val start = str.indexOf(word)
                // As in applySizeAndBold, the first missing word stops styling of every word after
                // it.
                if (start < 0) break
                applyForegroundColor(spannableString, color, start, word.length + start)
                applyBold(spannableString, bold, start, word.length + start)
            }
        }
        return spannableString
    }

    fun applySizeToAll(str: String, words: Array<String?>, size: Int): SpannableString {
        // Passes a copy of words with bold set to false, so only sizes are applied and a size of 0
        // or less yields no spans.
        return applySizeAndBold(str, words.copyOf(), size, false)
    }

    fun applySizeAndColorToAll(str: String, words: Array<String?>, color: Int): SpannableString {
        // Passes a copy of words with bold set to false, so only foreground colour is applied and
        // colour 0 yields no spans.
        return applyAllStyles(str, words.copyOf(), color, false)
    }

    /** The banner cards' call form: the first match of [word] in [str] sized, coloured and (if asked) bold. */
    object MessageBuilder {
        /**
         * Returns the SpannableString typed as CharSequence, behaving exactly as
         * applyStylesToFirstMatch, including its null-word and colour-0 early returns.
         */
        fun build(str: String, word: String?, size: Int, color: Int, bold: Boolean): CharSequence =
            applyStylesToFirstMatch(str, word, size, color, bold)
    }
}
