/*
 * Supplies a cache-cleaning panel, app ID 10, to the FeatureController framework: it builds the
 * banner and clean config, lists permissions and an icon, and picks which fragment to attach. Each
 * show method adds a different fragment into the given container through FragmentNavigator,
 * passing on the Boolean sink. After the action, a launched job totals values from the loader and
 * writes them into config before calling the optional block.
 */
package app.cache.clean

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.actions.FragmentNavigator
import app.cache.loader.coroutine.CoroutineHelper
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

    override fun getDefaultCodes(): List<Int> {
        // Ten matches the appID set in createConfig.
        return arrayListOf(10)
    }

    override fun getPrimaryConfig(): Banner {
        // The progress span 0 to 65 and the safeZone span 65 to 92 meet at 65, so the two ranges
        // sit end to end.
        return Banner(
            packageName = "",
            animationRes = R.raw.adw,
            uri = null,
            progress = Point2(0,65),
            safeZone = Point2(65,92)
        )
    }

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            appID = 10,
            isNecessary = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251),
            title = ResourceHelper.getString2(R.string.i3r),
            desc = ResourceHelper.getString2(R.string.jrl),
            policy = "",
            instruction = ResourceHelper.getString2(R.string.kwg),
            confirmTitle = ResourceHelper.getString2(R.string.vkf),
            confirmDesc = "",
            skipPrompts = ResourceHelper.getString2(R.string.s6e),
            alternate = true,
            saveAnimPath = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 27),
            storagePath = StringDecoder.decode(byteArrayOf(), 89),
        )
    }

    override fun getRequiredPermissions(): List<String> {
        return arrayListOf(
            ResourceHelper.getString2(R.string.hxu),
            ResourceHelper.getString2(R.string.v32),
        )

    }


    override fun loadAndSortCodes(): List<Int>? {
        // When the current AppConfig is enabled or limited, at most one code is kept, picked at
        // random from loadCodes; a null list stays null. Otherwise the base class result is used.
        return if (AppConfig.current.isEnabled()  || AppConfig.current.isLimited()) {
            loadCodes()?.shuffled()?.take(1)
        } else {
            super.loadAndSortCodes()
        }
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        attach: ViewGroup,
        sink: Acceptor<Boolean>
    ) {
        // The three show methods differ only in the fragment added; each uses attach.id as the
        // container id.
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
        // These locals are changed only inside the launched block, and config is written only
        // after accumulate has gone through the loader.
        var totalSize=0L
        var text = ""
        AsyncLauncher.launch {
            CoroutineHelper.createLoader()
                .accumulate {
                    // Each item's timestamp value is added to the running total.
                    totalSize += it.timestamp
                }
            text =
                "${FileUtil.formatSizeAlt(totalSize)}${FileUtil.getSizeUnit(totalSize)}"
            config.totalBytes = totalSize
            config.summary = text
            // The block runs after config is updated, so it sees the new totalBytes and summary; a
            // null block is skipped.
            block?.invoke()
        }
    }

    override fun requiresRuntimeCheck(): Boolean {
        // Returns true with no condition.
        return true
    }
}
