package app.cache.clean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.cache.loader.CoroutineHelper
import app.cache.ui.clear.ChecklistFragment
import app.cache.ui.clear.ClearCacheFragment
import app.cache.ui.clear.EmptyCacheFragment
import app.config.network.Banner
import app.config.network.CleanConfig
import app.config.network.Point2
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.net.util.FileUtil
import app.network.util.AsyncLauncher
import app.popup.AppConfig
import app.popup.FeatureController
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import com.t.n.StringDecoder

class PanelProvider: FeatureController() {

    override fun getDefaultCodes(): MutableList<Int>? {
        return arrayListOf(10)
    }

    override fun getPrimaryConfig(): Banner {
        return Banner(
            title = "",
            priority = R.raw.adw,
            primary = null,
            secondary = Point2(0,65),
            tertiary = Point2(65,92)
        )
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            comparator = 10,
            key = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251),
            url = ResourceHelper.getString2(R.string.i3r),
            visible = ResourceHelper.getString2(R.string.jrl),
            surfaceBound = "",
            eglSurface = ResourceHelper.getString2(R.string.kwg),
            hardLimit = ResourceHelper.getString2(R.string.vkf),
            label = "",
            surface = ResourceHelper.getString2(R.string.s6e),
            enabled = true,
            creationNonce = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 27),
            lastDrawNanos = StringDecoder.decode(byteArrayOf(), 89),
        )
    }

    override fun getRequiredPermissions(): List<String> {
        return arrayListOf(
            ResourceHelper.getString2(R.string.hxu),
            ResourceHelper.getString2(R.string.v32),
        )

    }


    override fun loadAndSortCodes(): List<Int>? {
        return if (AppConfig.AppSettings.flags.isEnabled  || AppConfig.AppSettings.flags.isLocked) {
            getDefaultCodes()?.shuffled()?.take(1)
        } else {
            super.loadAndSortCodes()
        }
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        attach: ViewGroup,
        sink: Acceptor<Boolean>
    ) {
        FragmentNavigator.addTask(activity.supportFragmentManager, ClearCacheFragment.newInstance(sink), attach.id)
    }

    override fun showDefault(
        activity: FragmentActivity,
        attach: ViewGroup,
        sink: Acceptor<Boolean>
    ) {
        FragmentNavigator.addTask(activity.supportFragmentManager, ChecklistFragment.newInstance(sink), attach.id)
    }

    override fun showSecondary(
        activity: FragmentActivity,
        attach: ViewGroup,
        sink: Acceptor<Boolean>
    ) {
        FragmentNavigator.addTask(activity.supportFragmentManager, EmptyCacheFragment.newInstance(sink), attach.id)
    }

    override fun getIconRes() = R.drawable.wrm

    // Sums up the sizes reported by the loader and stores the total and its formatted text in the config
    override fun onAfterAction(block: (() -> Unit)?) {
        var totalSize=0L
        var text = ""
        AsyncLauncher.launch {
            CoroutineHelper.createLoader()
                .loadPages(null) {
                    totalSize += it.timestamp
                }
            text =
                "${FileUtil.formatSizeAlt(totalSize)}${FileUtil.getSizeUnit(totalSize)}"
            config.nonce = totalSize
            config.surfaceBound = text
            block?.invoke()
        }
    }

    override fun requiresRuntimeCheck(): Boolean {
        return true
    }
}
