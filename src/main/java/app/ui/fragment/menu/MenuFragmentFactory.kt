package app.ui.fragment.menu

import androidx.fragment.app.Fragment
import app.config2.ParcelConfig
import app.decode.Base64Decryptor
import app.text.format.builder.StringAppender
import app.launch.AppLauncher
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import app.storage.cache.DirectoryProvider
import app.tabs.registry.TabRegistry
import app.timer.FlowFragment
import com.t.n.StringDecoder

class MenuFragmentFactory : BaseRouter() {
    override fun configure(host: FragmentHost) {
        host.popExitAnim = 0
        host.enterAnim = 0
        host.popEnterAnim = 0
        host.exitAnim = 0
        host.animating = true
        host.added = false
        host.locked = true
        host.backStackIndex = 17
    }

    override fun createFragment(record: FragmentRecord): Fragment? {
        val route = record.toSummary()
        val index = resolveIndex(record.key.k1Text, record.argument)

        if (index < 0) {
            val builder = StringBuilder()
            StringAppender.appendDecoded(byteArrayOf(), 114, builder, index)
            DirectoryProvider.baseDir.log(
                builder.append(StringDecoder.decode(byteArrayOf(), 42)).toString()
            )
            return null
        }

        val config = ParcelConfig(index, record.key.isSelected, record.tag, record.title)
        config.label = route.getValueAt(1)
        config.description = route.getValueAt(2)
        config.hint = route.getValueAt(3)
        config.subtitle = route.getValueAt(4)
        config.text = route.group
        config.path = route.path
        config.extras = route.toMap()
        config.enabled = record.enabled
        config.scale = (record.key.xIconZoom.toFloatOrNull() ?: 100f) / 100f
        config.selected = config.isSelected

        return FlowFragment.factory.create(config)
    }

    private fun resolveIndex(path: String, argument: Any?): Int {
        return when (path) {
            StringDecoder.decode(byteArrayOf(), 44) -> 26
            StringDecoder.decode(byteArrayOf(), 227) -> TabRegistry.Companion.instance.pickRandomTabId()
            StringDecoder.decode(byteArrayOf(), 124) -> 21
            StringDecoder.decode(byteArrayOf(), 27) -> 13
            Base64Decryptor.decodeBase64Sub(byteArrayOf(), 118) -> 20
            Base64Decryptor.decodeBase64Sub(byteArrayOf(), 162) -> {
                val tabId = AppLauncher.version / 10
                TabRegistry.Companion.instance.getTabFragment(17)
                17
            }

            Base64Decryptor.decodeBase64Sub(byteArrayOf(), 246) -> TabRegistry.Companion.instance.pickRandomTabId()
            Base64Decryptor.decodeBase64Sub(byteArrayOf(), 42) -> 14
            Base64Decryptor.decodeBase64Sub(byteArrayOf(), 24) -> 15
            Base64Decryptor.decodeBase64Sub(byteArrayOf(), 122) -> 25
            Base64Decryptor.decodeBase64Sub(byteArrayOf(), 175) -> 23
            else -> -1
        }
    }
}
