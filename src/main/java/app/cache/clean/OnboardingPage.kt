/*
 * Supplies the settings for one page of a FeatureController: a CleanConfig built from string
 * resources and decoded values, an animation spec, a default code list, two permission strings,
 * and a section of three timed actions. Each override builds a new value on every call and the
 * class keeps no state.
 */
package app.cache.clean

import android.graphics.Color
import app.config.network.AnimationSpec
import app.config.network.CleanConfig
import app.config.network.Point2
import app.config.network.Section
import app.config.network.SuspendAction
import app.decode.Base64Decryptor
import app.net.util.SpanStyler
import app.popup.FeatureController
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.delay

class OnboardingPage : FeatureController() {
    override val iconRes: Int get() = R.drawable.l3x
    /**
     * The heading highlights the w2o string inside the j65 string. Color.parseColor throws
     * IllegalArgumentException if the decoded text is not a color it recognises, so a bad value
     * fails the whole config build.
     */
    override fun createConfig(): CleanConfig {
        return CleanConfig(
            type = 2,
            subject = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 40),
            body = ResourceHelper.getString2(R.string.e57),
            successTitle = ResourceHelper.getString2(R.string.k4j),
            successMessage = ResourceHelper.getString2(R.string.en4),
            idleTitle = ResourceHelper.getString2(R.string.wf3),
            idleSubtitle = ResourceHelper.getString2(R.string.msf),
            buttonText = ResourceHelper.getString2(R.string.n9i),
            tag = StringDecoder.decode(byteArrayOf(), 145),
            heading = SpanStyler.formatTextHighlight(
                fullText = ResourceHelper.getString2(R.string.j65),
                highlight = arrayOf(ResourceHelper.getString2(R.string.w2o)),
                color = Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 100))
            ),
            autoStart = false,
            headerImageSizePx = StringDecoder.decode(byteArrayOf(), 117),
            logoSizePx = StringDecoder.decode(byteArrayOf(), 10),
        )
    }

    override fun getDisplayName(): String {
        return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 11)
    }

    /**
     * The first argument is empty, and the same Point2(0, 138) is passed for all three point
     * arguments.
     */
    override fun getPrimaryConfig(): AnimationSpec =
        AnimationSpec(
            "",
            R.raw.t6v,
            Point2(0, 138),
            Point2(0, 138),
            Point2(0, 138)
        )
    /**
     * Holds one code, 2, the same value used as the config's type.
     */
    override fun getDefaultCodes(): List<Int> = arrayListOf(2)

    /**
     * Returns the two permission strings in this fixed order.
     */
    override fun getRequiredPermissions(): List<String> {
        return arrayListOf(
            ResourceHelper.getString2(R.string.ucy),
            ResourceHelper.getString2(R.string.ok4)
        )
    }

    override fun getExtraInfo(): Section {
        // Each action waits 700 ms and then returns true, so none reports failure. Run in
        // sequence, the three take about 2.1 s.
        val extra = arrayListOf(
            SuspendAction(
                ResourceHelper.getString2(R.string.vvq)
            ) {
                delay(700)
                true
            },
            SuspendAction(
                ResourceHelper.getString2(R.string.eev)
            ) {
                delay(700)
                true
            },
            SuspendAction(
                ResourceHelper.getString2(R.string.nen)
            ) {
                delay(700)
                true
            }
        )
        // Passes an empty second argument and the three actions in list order.
        return Section(ResourceHelper.getString2(R.string.xji), "", extra)
    }
}
