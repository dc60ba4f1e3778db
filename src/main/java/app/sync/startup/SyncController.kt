package app.sync.startup

import app.events.tracker.TaskManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the ad-strategy sync of [TaskManager] under the session's user id, and keeps its tag
 * in step with the session held by [SessionHolder].
 */
object SyncController {

    private var job: Job? = null

    @Synchronized
    fun start() {
        if (job?.isActive == true) return
        val manager = TaskManager.instance
        job = manager.scope.launch {
            SessionHolder.sessionState.collect {
                val tag = SessionHolder.getUserId()
                if (manager.isLaunched) manager.updateTag(tag) else manager.start(tag)
            }
        }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
    }
}
