package app.cache.clean

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.cache.loader.CoroutineHelper
import app.config.network.Banner
import app.config.network.CleanConfig
import app.config.network.Point2
import app.config.network.Section
import app.config.network.SuspendAction
import app.download.model.Acceptor
import app.net.util.SpanStyler
import app.popup.AppConfig.AppSettings
import app.popup.FeatureController
import app.security.strings.StringCipher
import app.session.jobs.JobManager
import app.ui.progress.wizard.AnimationStepFragment
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import kotlinx.coroutines.delay

class WelcomeStep : FeatureController() {
    override fun getRequiredPermissions(): List<String> {
        return ArrayList(listOf(ResourceHelper.getString(R.string.u0g), ResourceHelper.getString(R.string.k7)))
    }

    override fun getExtraInfo(): Section {
        val items = ArrayList<SuspendAction>()
        items.add(SuspendAction(ResourceHelper.getString(R.string.f5r), ::showDelayedAction))
        items.add(SuspendAction(ResourceHelper.getString(R.string.xx8), ::showDelayedCheck))
        items.add(SuspendAction(ResourceHelper.getString(R.string.xxs), ::showDelayedPause))
        return Section(ResourceHelper.getString(R.string.w3g), "", items)
    }

    override fun getPrimaryConfig(): Banner {
        return Banner("", R.raw.unh, Point2(0, 80), Point2(0, 80), Point2(40, 94))
    }

    override fun showDefault(host: FragmentActivity, background: ViewGroup, onNext: Acceptor<Boolean>) {
        val fragment = AnimationStepFragment.newInstance(onNext)
        val fm = host.supportFragmentManager
        FragmentNavigator.showFragment(fm, fragment, background.getId())
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            16,
            StringCipher.decode(byteArrayOf(), 4),
            ResourceHelper.getString(R.string.bo),
            if (AppSettings.flags.isEnabled) ResourceHelper.getString(R.string.wig) else ResourceHelper.getString(R.string.qqq),
            "",
            ResourceHelper.getString(R.string.e12),
            ResourceHelper.getString(R.string.dmj),
            ResourceHelper.getString(R.string.x10),
            StringDecoder.decode(byteArrayOf(), 204),
            null,
            0,
            null,
            SpanStyler
                .applySizeAndColorToAll(
                    ResourceHelper.getString(R.string.x51),
                    arrayOf<String?>(ResourceHelper.getString(R.string.z90)),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 201))
                ),
            false,
            null,
            null,
            false,
            null,
            null
        )
    }

    override fun getDisplayName(): String {
        return StringDecoder.decode(byteArrayOf(), 20)
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        val codes = super.getDefaultCodes()
        codes?.addAll(ArrayList<Int>(mutableListOf<Int>(16)))
        return codes
    }

    override fun getIconRes(): Int {
        return R.drawable.a_y
    }

    private suspend fun showDelayedAction(): Boolean {
        JobManager.getInstance()
            .observe(
                CoroutineHelper.createPrimaryRequest(),
                { _ -> })

        delay(700)
        return true
    }

    private suspend fun showDelayedCheck(): Boolean {
        JobManager.getInstance()
            .observe(
                CoroutineHelper.createSecondaryRequest(),
                { _ -> })

        delay(700)
        return true
    }

    private suspend fun showDelayedPause(): Boolean {
        delay(700)
        return true
    }
}
