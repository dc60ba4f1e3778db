package app.cache.clean

import android.graphics.Color
import app.config.network.Banner as AnimationSpec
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
    override fun getIconRes(): Int = R.drawable.l3x
    override fun createConfig(): CleanConfig {
        return CleanConfig(
            comparator = 2,
            key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 40),
            url = ResourceHelper.getString2(R.string.e57),
            visible = ResourceHelper.getString2(R.string.k4j),
            surfaceBound = ResourceHelper.getString2(R.string.en4),
            eglSurface = ResourceHelper.getString2(R.string.wf3),
            hardLimit = ResourceHelper.getString2(R.string.msf),
            label = ResourceHelper.getString2(R.string.n9i),
            surface = StringDecoder.decode(byteArrayOf(), 145),
            handler = SpanStyler.applySizeAndColorToAll(
                str = ResourceHelper.getString2(R.string.j65),
                words = arrayOf(ResourceHelper.getString2(R.string.w2o)),
                color = Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 100))
            ),
            enabled = false,
            creationNonce = StringDecoder.decode(byteArrayOf(), 117),
            lastDrawNanos = StringDecoder.decode(byteArrayOf(), 10),
        )
    }

    override fun getDisplayName(): String {
        return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 11)
    }

    override fun getPrimaryConfig(): AnimationSpec =
        AnimationSpec(
            "",
            R.raw.t6v,
            Point2(0, 138),
            Point2(0, 138),
            Point2(0, 138)
        )
    override fun getDefaultCodes(): MutableList<Int>? = arrayListOf(2)

    override fun getRequiredPermissions(): List<String> {
        return arrayListOf(
            ResourceHelper.getString2(R.string.ucy),
            ResourceHelper.getString2(R.string.ok4)
        )
    }

    override fun getExtraInfo(): Section {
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
        return Section(ResourceHelper.getString2(R.string.xji), "", extra)
    }
}
