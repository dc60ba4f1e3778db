/*
 * Runs a non-forced configuration refresh once, on its own background thread, and offers the same
 * refresh for direct calls.
 */
package activity.databinding.remote.sync

import activity.databinding.remote.config.RemoteConfigRepository
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** 后台同步远程配置 */
object SyncManager {

    private val started = AtomicBoolean(false)
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun start() {
        // compareAndSet lets only the first start() queue the background sync, even when threads
        // race.
        if (started.compareAndSet(false, true)) {
            executor.execute { sync() }
        }
    }

    /** 同步一次；返回配置是否为最新 */
    @JvmStatic
    fun sync(): Boolean = RemoteConfigRepository.getInstance().refresh(false)
}
