package app.core.common.background.tasks

/**
 * A background job that [ReflectiveWorker] creates by class name and runs: [checkReady] does the
 * work and tells whether it succeeded; while [isEnabled], the worker schedules the next run after
 * [getBackoffMillis].
 */
interface Task {
    val tag: String

    val isEnabled: Boolean

    fun getRetryLimit(includeLast: Boolean): Int

    fun getBackoffMillis(attempt: Int): Long

    fun onResult(success: Boolean)

    suspend fun checkReady(): Boolean
}
