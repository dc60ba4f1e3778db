/*
 * Connects event reporting once, either directly or when the SDK reports ready; one atomic flag
 * guards both paths.
 */
package app.status

import app.analytics.events5.EventReporter
import app.autosize.config.SdkController
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 统计状态控制
 * 启动时把事件上报接入统计管线，并跟随统计 SDK 的就绪状态
 */
object StatusController {

    private val registered = AtomicBoolean(false)

    // 接入事件上报（只接入一次）
    @JvmStatic
    fun register() {
        // Only the first caller gets through, even when threads or ready signals race.
        if (registered.compareAndSet(false, true)) {
            EventReporter.register()
        }
    }

    // SDK 就绪后确保事件上报已接入
    @JvmStatic
    fun observeState() {
        SdkController.getInstance().getReadyState().observeForever { ready ->
            if (ready == true) register()
        }
    }
}
