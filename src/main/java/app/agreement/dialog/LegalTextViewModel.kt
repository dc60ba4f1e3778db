/*
 * Builds three spannable texts and publishes each through its own LiveData. The version line has
 * the app name styled with a fixed colour. The two other texts are decoded templates in which two
 * decoded keywords become underlined links; each link first sends a message through ModelLoader
 * and then calls share or rate on ShareActions. Each load method assigns its LiveData value
 * directly, so callers must be on the main thread.
 */
package app.agreement.dialog

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import activity.databinding.AppInitializer
import activity.databinding.ModelLoader
import app.actions.ShareActions
import app.base.ui2.AppResources
import app.files.codec.TextCodec
import app.net.util.ThemeColors
import app.ui.lifecycle.BaseViewModel
import com.t.n.StringDecoder

class LegalTextViewModel : BaseViewModel() {

    /**
     * Observers receive the spanned text; links only respond to taps if the bound TextView has a
     * movement method that dispatches span clicks.
     */
    val versionText = MutableLiveData<CharSequence>()
    val termsText = MutableLiveData<CharSequence>()
    val privacyText = MutableLiveData<CharSequence>()

    fun loadVersion() {
        val name = StringDecoder.decode(byteArrayOf(), 117) + AppInitializer.getAppName()
        val spanned = SpannableStringBuilder(name)
        // The keyword is the app name appended after the prefix, so the first match is styled; the
        // click action is empty, so this span only changes drawing.
        addPrivacySpan(spanned, AppInitializer.getAppName().toString()) { }
        versionText.value = spanned
    }

    fun loadTerms() {
        val base = buildText(TextCodec.decode(byteArrayOf(), 249))
        termsText.value = base
    }

    fun loadPrivacy() {
        val base = buildText(TextCodec.decode(byteArrayOf(), 237))
        privacyText.value = base
    }

    fun loadAll() {
        loadVersion()
        loadTerms()
        loadPrivacy()
    }

    /**
     * Spans are added in a fixed order, share keyword first, then rate keyword; if one keyword
     * contains the other, both spans overlap.
     */
    fun buildText(template: CharSequence): SpannableStringBuilder {
        val spanned = SpannableStringBuilder(template)
        addClickableSpan(spanned, TextCodec.decode(byteArrayOf(), 238)) {
            ModelLoader.sendMessage(TextCodec.decode(byteArrayOf(), 128))
            ShareActions.instance.shareApp()
        }
        addClickableSpan(spanned, TextCodec.decode(byteArrayOf(), 48)) {
            ModelLoader.sendMessage(StringDecoder.decode(byteArrayOf(), 192))
            ShareActions.instance.rateApp()
        }
        return spanned
    }

    private fun addClickableSpan(sb: SpannableStringBuilder, keyword: String, action: () -> Unit) {
        // Only the first occurrence gets a span; a keyword found at index 10 with length 5 covers
        // characters 10 to 14.
        val start = sb.indexOf(keyword)
        // A missing keyword leaves the text unchanged rather than failing.
        if (start == -1) return
        // The exclusive-exclusive flag keeps text later inserted at either edge out of the span.
        sb.setSpan(LinkClickSpan(action), start, start + keyword.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun addPrivacySpan(sb: SpannableStringBuilder, keyword: String, action: () -> Unit) {
        val start = sb.indexOf(keyword)
        if (start == -1) return
        sb.setSpan(ColoredLinkSpan(action), start, start + keyword.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun releaseResources() { /* no-op */ }

    private class LinkClickSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Clearing the highlight colour stops the TextView painting its default selection tint
            // over the tapped link.
            if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Colour is read from the current theme on every redraw, so it follows the
            // application's primary colour.
            ds.color = ThemeColors.getPrimaryColor(AppResources.getApplication())
            ds.isUnderlineText = true
        }
    }

    private class ColoredLinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) { action() }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The colour string is parsed on every redraw; an unparsable value makes parseColor
            // throw.
            ds.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 61))
            ds.isUnderlineText = true
        }
    }
}
