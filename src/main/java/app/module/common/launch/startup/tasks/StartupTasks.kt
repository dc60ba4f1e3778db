/*
 * Collects startup callbacks in one shared instance and runs them on the first run call only.
 */
package app.module.common.launch.startup.tasks

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

/** Tasks that run once, when the application has started. */
class StartupTasks private constructor() {
    private val tasks = CopyOnWriteArrayList<(Application) -> Unit>()
    private var ran = false

    fun add(task: (Application) -> Unit) {
        tasks.add(task)
    }

    @Synchronized
    fun run(application: Application) {
        // Later calls return at once, so tasks added after the first run are never invoked.
        if (ran) return
        ran = true
        tasks.forEach { it(application) }
    }

    companion object {
        private @get:JvmName("instance") val instance by lazy { StartupTasks() }

        @JvmStatic
        fun getInstance(): StartupTasks = instance
    }
}
