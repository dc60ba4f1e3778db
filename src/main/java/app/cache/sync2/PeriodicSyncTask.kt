package app.cache.sync2

import app.core.common.background.tasks.TaskBase
import app.network.SessionRepository
import app.prefs2.PrefsStore
import com.google.gson.Gson

/**
 * Runs through [app.core.common.background.tasks.ReflectiveWorker] after the session timer's
 * timeout: checks whether the user status has arrived in [SessionRepository], records the
 * outcome as a [TimedResult], and keeps rescheduling itself until the status is there.
 */
class PeriodicSyncTask : TaskBase() {

    override val tag: String
        get() = PeriodicSyncTask::class.java.name

    override val isEnabled: Boolean
        get() = SessionRepository.getInstance().getStatus() == null

    override fun getBackoffMillis(attempt: Int): Long = RETRY_MILLIS * (attempt + 1)

    override suspend fun checkReady(): Boolean {
        return SessionRepository.getInstance().getStatus() != null
    }

    override fun onResult(success: Boolean) {
        PrefsStore.setString(tag, Gson().toJson(TimedResult(System.currentTimeMillis(), success)))
    }

    companion object {
        private const val RETRY_MILLIS = 30_000L
    }
}
