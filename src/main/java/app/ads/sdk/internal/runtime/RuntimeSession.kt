package app.ads.sdk.internal.runtime

import app.core.lifecycle.SessionTask
import sdk.ads.api.AdStatus

/** The load task of a session, as the session runs it: it can be stopped. */
class RuntimeSession(val task: SessionTask) : AdStatus by task {

    /** The task's id (the task keeps it as its message). */
    fun id(): String = task.errorMessage

    /** Stopped by its session; the task's own cancel mark is also set by the runner when it binds a host. */
    @Volatile
    var isStopped = false
        private set

    /** Stops the task: it is cancelled and its pending callback is dropped. */
    fun stop() {
        isStopped = true
        task.isCancelled = true
        task.callback = null
    }

    override fun toString(): String = task.toString()
}
