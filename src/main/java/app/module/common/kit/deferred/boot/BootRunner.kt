/*
 * Queues tasks and runs them once the main thread's message queue goes idle.
 */
package app.module.common.kit.deferred.boot

import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import java.util.concurrent.CopyOnWriteArrayList

/** Work deferred until the main thread is first idle after start. */
object BootRunner {
    private val tasks = CopyOnWriteArrayList<Runnable>()

    @JvmStatic
    fun add(task: Runnable) {
        tasks.add(task)
    }

    @JvmStatic
    fun run() {
        Handler(Looper.getMainLooper()).post {
            // Returning false removes the handler after one pass. The snapshot and removeAll leave
            // tasks added meanwhile for a later run call.
            Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
                val pending = ArrayList(tasks)
                tasks.removeAll(pending)
                pending.forEach { it.run() }
                false
            })
        }
    }
}
