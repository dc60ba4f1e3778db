package app.cache.clean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.config.network.AdVariant
import app.config.network.Banner
import app.config.network.CleanConfig
import app.config.network.Point2
import app.config.network.Section
import app.config.network.SuspendAction
import app.decode.Base64Decryptor
import app.popup.FeatureController
import com.lorbenix.android.R
import com.strings.codec.StringDecoder
import kotlinx.coroutines.delay

open class FinishPromptStep(
    var onFinish: (() -> Unit)? = null
) : FeatureController() {

    override fun createConfig() = CleanConfig(
        comparator = 101,
        key = StringDecoder.decode(byteArrayOf(), 178),
        url = StringDecoder.decode(byteArrayOf(), 58),
        visible = StringDecoder.decode(byteArrayOf(), 17),
        surfaceBound = "",
        eglSurface = StringDecoder.decode(byteArrayOf(), 48),
        hardLimit = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 173),
        label = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 227),
        surface = "",
        outputSurface = onFinish
    )

    override fun getRequiredPermissions(): List<String> = arrayListOf()

    override fun getIconRes() = R.drawable.h81

    override fun getPrimaryConfig() = Banner(
        "",
        R.raw.ta5,
        null,
        Point2(0, 108),
        Point2(108, 168)
    )

    private var steps: MutableList<SuspendAction> = ArrayList()

    override fun getExtraInfo(): Section {
        // Fill in the default steps when none were set
        if (steps.isEmpty()) {
            steps.add(SuspendAction(StringDecoder.decode(byteArrayOf(), 211)) { delay(700); true })
            steps.add(SuspendAction(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61)) { delay(700); true })
            steps.add(SuspendAction(StringDecoder.decode(byteArrayOf(), 165)) { delay(700); true })
        }

        return Section(
            title = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 75),
            subtitle = "",
            entries = steps
        )
    }

    fun setSteps(list: MutableList<SuspendAction>) {
        steps = list
    }


    override fun requiresRuntimeCheck() = true

    override fun showFragmentIfNeeded(activity: FragmentActivity, container: ViewGroup, adVariant: AdVariant) {
        onFinish?.invoke()
        activity.finish()
    }
}
