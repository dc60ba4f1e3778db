package app.feature.banner

import androidx.fragment.app.Fragment
import app.security.cipher.ByteDecoder
import app.storage.cache.DirectoryProvider
import app.startup.config.BaseRouter
import app.fragment.host.FragmentHost
import app.fragment.host.FragmentRecord
import app.config2.ParcelConfig
import app.config3.ConfigStore
import app.strings.StringTable
import app.ui.fragment.content.StepFragment
import com.t.n.StringDecoder
import kotlin.random.Random

class BannerFragmentProvider : BaseRouter() {

    companion object {
        private val tag = StringTable.instance.decodeString60()
        private fun onResult(apex: Int?) {}

        fun getFragmentTag(): String = tag
    }

    override fun configure(host: FragmentHost) {
        host.setAnimations(enter = 0, exit = 0, popEnter = 0, popExit = 0)
        host.backStackIndex = 17
        host.animating = true
        host.added = false
        host.locked = true
    }

    override fun createFragment(record: FragmentRecord): Fragment? {
        val summary = record.toSummary()
        val sessionConfig = ConfigStore.getSessionConfig()
        val animStyles = sessionConfig?.getGroup()?.getAnimStyles()
        if (animStyles != null && animStyles.isNotEmpty()) {
            // One of the configured styles is picked at random
            val style = animStyles[Random.nextInt(animStyles.size)]
            val openDelay = style.getOpenDelay().toIntOrNull() ?: 5
            val lotte = style.lotteUrl ?: ""
            val lotteUrl = style.deepLinkUrl ?: ""
            if (lotte.isEmpty()) {
                DirectoryProvider.getBaseDir().log(StringDecoder.decrypt(byteArrayOf(), 49))
                return null
            }
            val keyEnabled = record.key.isEnabled()
            val parcel = ParcelConfig(modes = 100, signature = keyEnabled, ownerId = record.tag, traceId = record.title)
            parcel.label = summary.getValueAt(1)
            parcel.description = summary.getValueAt(2)
            parcel.hint = summary.getValueAt(3)
            parcel.subtitle = summary.getValueAt(4)
            parcel.text = summary.group
            parcel.path = summary.path
            parcel.extras = summary.toMap()
            parcel.enabled = record.enabled
            parcel.note = lotte
            parcel.summary = lotteUrl
            parcel.count = openDelay
            return StepFragment.newInstance(parcel) { data -> onResult(data) }
        }
        DirectoryProvider.getBaseDir().log(ByteDecoder.decode(byteArrayOf(), 119))
        return null
    }
}
