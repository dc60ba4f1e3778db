package app.cache.clean

import android.graphics.Color
import app.decode.Base64Decryptor
import app.network.util.AsyncLauncher
import app.session.jobs.JobManager
import app.main.data.scan.target.ScanTargets
import app.popup.AppConfig.AppSettings
import app.popup.FeatureController
import app.main.feature.clean.state.CleanManager
import app.config.network.Banner
import app.config.network.CleanConfig
import app.config.network.Point2
import app.config.network.Section
import app.config.network.SuspendAction
import app.network.parser.StorageInfo
import app.ui.text.spans.ResourceHelper
import app.net.util.SpanStyler
import com.lorbenix.android.R
import com.t.n.StringDecoder

class TimerScreen : FeatureController() {
    override fun getPrimaryConfig(): Banner =
        Banner(
            title = "",
            priority = R.raw.d96,
            primary = Point2(0, 125),
            secondary = Point2(63, 125),
            tertiary = Point2(0, 62)
        )

    val syncTag: String = StorageInfo.instance.usagePercent

    // Publishes the result text for the given cleaned size
    private fun delayOffset(size: Long) {
        config.description = (
            if (AppSettings.flags.isEnabled) Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                230
            )
            else super.formatSizeText(size, (400L..700L).random())
        )
    }

    override fun getRequiredPermissions(): List<String> =
        arrayListOf(
            ResourceHelper.getString(R.string.s92),
            ResourceHelper.getString(R.string.l29)
        )

    override fun getDisplayName(): String = StringDecoder.decode(byteArrayOf(), 13)

    override fun getExtraInfo(): Section {
            CleanManager.getInstance().currentTask().value?.resetFlags()
            return Section(
                title = ResourceHelper.getString(R.string.xji),
                subtitle = "",
                entries = ArrayList<SuspendAction>().apply {
                    var totalCleaned = 0L
                    add(
                        SuspendAction(ResourceHelper.getString(R.string.utb)) {
                            AsyncLauncher.launch {
                                JobManager.getInstance().observe(ScanTargets.appCacheQuery()) { track ->
                                    totalCleaned += track.length
                                }
                                delayOffset(totalCleaned)
                            }
                            kotlinx.coroutines.delay(1000)
                            true
                        }
                    )

                    add(
                        SuspendAction(ResourceHelper.getString(R.string.k7s)) {
                            delayOffset(totalCleaned)
                            kotlinx.coroutines.delay(1000)
                            true
                        }
                    )
                    add(
                        SuspendAction(ResourceHelper.getString(R.string.jqb)) {
                            AsyncLauncher.launch {
                                JobManager.getInstance().observe(ScanTargets.processQuery()) { track ->
                                    totalCleaned += track.length
                                }
                                delayOffset(totalCleaned)
                            }
                            kotlinx.coroutines.delay(1000)
                            true
                        }
                    )
                }
            )
        }


    override fun createConfig() = CleanConfig(
        comparator = 1,
        key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 11),
        url = ResourceHelper.getString(R.string.qwc),
        visible = ResourceHelper.getString(R.string.fsf),
        surfaceBound = ResourceHelper.getString(R.string.kzz),
        eglSurface = ResourceHelper.getString(R.string.dlw),
        hardLimit = ResourceHelper.getString(R.string.evp),
        label = "",
        surface = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 15),
        handler = SpanStyler.applyAllStyles(
            String.format(ResourceHelper.getString(R.string.tyd), syncTag),
            arrayOf(syncTag.toString()),
            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 117)),
            true
        ),
        enabled = false,
        creationNonce = StringDecoder.decode(byteArrayOf(), 160),
        lastDrawNanos = StringDecoder.decode(byteArrayOf(), 254)
    )

    override fun getIconRes(): Int = R.drawable.sri

    override fun getDefaultCodes(): MutableList<Int>? = arrayListOf(1)


}
