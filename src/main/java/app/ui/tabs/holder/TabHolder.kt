/*
 * Holds one lazily built state source for the tabs, so the locator runs only on first access.
 */
package app.ui.tabs.holder

import app.core.service.locator.ServiceLocator
import app.feature.state.StateSource as TabsService
import com.t.n.StringDecoder

object TabHolder {
    // lazy 是Kotlin内置函数，其本身线程安全
    @JvmField
    val stateSource: Lazy<TabsService> = lazy {
        val userClass = ServiceLocator.build(byteArrayOf(), 91, "", TabsService::class.java)
        val name = ""
        if (name.isNotEmpty()) {
            userClass.config.qualifier = name
        }
        // The cast throws ClassCastException if the located object is not a StateSource.
        userClass.get() as TabsService
    }

    init {
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(), 210)
    }
}
