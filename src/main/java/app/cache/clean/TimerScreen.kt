/*
 * Sets up a cleaning feature screen: a banner layout, required permissions, a three-step action
 * list and a CleanConfig with titles and a styled summary. Each step in extraInfo is a suspend
 * action that waits one second and then returns true. The first and third steps start background
 * observation of a scan query and add each reported track length to a shared running total. Every
 * step publishes that total through delayOffset. The summary embeds syncTag, which is read once
 * per instance.
 */
package app.cache.clean

import android.graphics.Color
import app.decode.Base64Decryptor
import app.network.util.AsyncLauncher
import app.session.jobs.JobManager
import app.main.data.scan.target.ScanTargets
import app.main.feature.clean.screen.AppSettings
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
    override val primaryConfig: Banner
        get() = Banner(
            componentName = "",
            centerLottie = R.raw.d96,
            lottiePos = Point2(0, 125),
            textPos = Point2(63, 125),
            btnPos = Point2(0, 62)
        )

    /**
     * Read once when the instance is built, so createConfig's summary shows usage from that
     * moment, not from when the config is created.
     */
    val syncTag: String = StorageInfo.usagePercent()

    // Publishes the result text for the given cleaned size
    private fun delayOffset(size: Long) {
        // When AppSettings is enabled, a fixed decoded text is shown whatever the size. Otherwise
        // the parent formats the size along with a random value from 400 to 700 inclusive, so the
        // same size can be passed with a different second argument on each call.
        resultText().update(
            if (AppSettings.getInstance().isEnabled()) Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                230
            )
            else super.formatSizeText(size, (400L..700L).random())
        )
    }

    override val requiredPermissions: List<String>
        get() = arrayListOf(
            ResourceHelper.getString(R.string.s92),
            ResourceHelper.getString(R.string.l29)
        )

    override fun getDisplayName(): String = StringDecoder.decode(byteArrayOf(), 13)

    override val extraInfo: Section
        get() {
            // Each read of this getter resets the current task, if there is one, and builds a new
            // Section with a fresh total, so actions from an earlier read keep their own counter.
            CleanManager.getInstance().currentTask().value?.reset()
            return Section(
                title = ResourceHelper.getString(R.string.xji),
                statusInfo = "",
                features = ArrayList<SuspendAction>().apply {
                    // All three actions capture and share this total, and it is never reset
                    // between steps, so the third step's total includes what the first step
                    // counted.
                    var totalCleaned = 0L
                    add(
                        SuspendAction(ResourceHelper.getString(R.string.utb)) {
                            // Observation runs in a launched job, so this action returns after its
                            // one-second delay even if observation is still going. Inside the job,
                            // delayOffset runs only after observe returns.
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
                            // Publishes the total as it stands now. If the first step's job is
                            // still observing, this may be a partial sum, for example 0 when
                            // nothing has been reported yet.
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
        type = 1,
        layerName = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 11),
        fastTitle = ResourceHelper.getString(R.string.qwc),
        retiredTitle = ResourceHelper.getString(R.string.fsf),
        retiredDesc = ResourceHelper.getString(R.string.kzz),
        foremostTitle = ResourceHelper.getString(R.string.dlw),
        foremostDesc = ResourceHelper.getString(R.string.evp),
        parallelEntryId = "",
        groupIdentifier = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 15),
        dynamicSummary = SpanStyler.applyAllStyles(
            String.format(ResourceHelper.getString(R.string.tyd), syncTag),
            arrayOf(syncTag.toString()),
            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 117)),
            true
        ),
        allowRepetition = false,
        lockedFastTitle = StringDecoder.decode(byteArrayOf(), 160),
        lockedMultiTitle = StringDecoder.decode(byteArrayOf(), 254)
    )

    override fun getIconRes(): Int = R.drawable.sri

    override fun getDefaultCodes(): List<Int> = arrayListOf(1)


}
