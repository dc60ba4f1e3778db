package app.sync.task

import app.core.common.background.tasks.TaskBase

/** Runs at the day's reset point: sends the day's notice when it is due, then waits for the next reset. */
class SyncMarkTask : TaskBase() {

    override val tag: String
        get() = UsageLimiter.logTag

    private var retryDelay: Long = -1L

    override suspend fun checkReady(): Boolean {
        val limiter = UsageLimiter
        limiter.notifyIfDue(true)
        retryDelay = limiter.getRetryDelay()

        return true
    }

    override val isEnabled: Boolean get() = retryDelay > 0L

    override fun getBackoffMillis(failureCount: Int): Long = retryDelay
}
