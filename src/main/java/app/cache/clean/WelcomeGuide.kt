package app.cache.clean

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.config.network.AdVariant
import app.popup.AppConfig
import app.config.network.Banner
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.config.network.Point2
import app.config.network.Section
import app.config.network.SuspendAction
import app.decode.Base64Decryptor
import app.feature.list.model.DebugFlags
import app.net.util.SpanStyler
import app.popup.FeatureController
import app.network.parser.Resource as KeyValueStore
import app.ui.text.spans.ResourceHelper.getString
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.delay

open class WelcomeGuide : FeatureController() {
    override fun getDisplayName(): String = StringDecoder.decode(byteArrayOf(), 36)
    override fun getDefaultCodes(): MutableList<Int>? = arrayListOf(22)
    override fun getIconRes(): Int = R.drawable.ceh


    override fun getRequiredPermissions(): List<String> =
        arrayListOf(
            getString(R.string.ucy),
            getString(R.string.ly8)
        )

    // With the helper config on, the banner variant alternates with the stored version's parity
    override fun getPrimaryConfig(): Banner =
        if (AppConfig.AppSettings.helperConfig) {
            when (KeyValueStore.instance.storedVersion % 2) {
                0 -> Banner("", R.raw.hez, null,
                    Point2(1, 75),
                    Point2(100, 126))
                1 -> Banner("", R.raw.akt,
                    Point2(0, 139), Point2(0, 139),
                    Point2(0, 139))
                else -> super.getPrimaryConfig()
            }
        } else {
            Banner("", R.raw.u7k,
                Point2(0, 139),
                Point2(0, 139),
                Point2(0, 139)
            )
        }


    override fun getExtraInfo(): Section =
        Section(
            getString(R.string.xji),
            "",
            arrayListOf(
                SuspendAction(
                    name = getString(R.string.i_t),
                    action = suspend {
                        delay(700)
                        true
                    }
                ),
                SuspendAction(
                    name = getString(R.string.bvw),
                    action = suspend {
                        delay(700)
                        true
                    }
                ),
                SuspendAction(
                    name = getString(R.string.t8_),
                    action = suspend {
                        delay(700)
                        true
                    }
                )
            )
        )

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            comparator = 22,
            key = StringDecoder.decode(byteArrayOf(), 46),
            url = getString(R.string.xop),
            visible = getString(R.string.q2j),
            surfaceBound = "",
            eglSurface = getString(R.string.vlv),
            hardLimit = getString(R.string.b9z),
            label = getString(R.string.yfg),
            surface = StringDecoder.decode(byteArrayOf(), 224),
            mode = CardPlacement.DEFAULT,
            handler = SpanStyler.applyAllStyles(
                getString(R.string.qal),
                arrayOf(getString(R.string.dna)),
                Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102)),
                true
            ),
            enabled = false,
            creationNonce = StringDecoder.decode(byteArrayOf(), 5),
            lastDrawNanos = StringDecoder.decode(byteArrayOf(), 228)
        )
    }

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, variant: AdVariant) {
        super.showFragment(activity, container, variant)
        DebugFlags.INSTANCE.setEnabled(true)
    }


}
