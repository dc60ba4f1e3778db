/*
 * Keeps one lazily created AppConfig for the whole process, reached through instance, which hands
 * out an AppInfo: the one passed to setProvider if any, or else a DeviceIdProvider built the first
 * time it is needed. Calling setProvider before appInfo is first read means the default is never
 * built.
 */
package app.device.info2

import app.identity.provider.DeviceIdProvider
import app.core.holder.AppInfo
import com.t.n.StringDecoder
import kotlin.jvm.JvmStatic

class AppConfig {

    private var provider: AppInfo? = null
    /**
     * Built at most once, and only when appInfo is read while no provider has been set.
     */
    private val lazyProvider = lazy { DeviceIdProvider() }

    // Uses the provider set from outside, else the built-in default one.
    val appInfo: AppInfo
        get() {
            val p = provider
            return p ?: getDefaultProvider()
        }

    private fun getDefaultProvider(): AppInfo {
        return lazyProvider.value
    }

    /**
     * Takes effect on the next appInfo read; a default provider already built stays cached in
     * lazyProvider.
     */
    fun setProvider(provider: AppInfo) {
        this.provider = provider
    }

    companion object {

        private val instanceLazy = lazy { AppConfig() }

        @JvmStatic
        val instance: AppConfig
            get() = instanceLazy.value

        @JvmField
        val configKey: String = StringDecoder.decode(byteArrayOf(), 253)
    }
}
