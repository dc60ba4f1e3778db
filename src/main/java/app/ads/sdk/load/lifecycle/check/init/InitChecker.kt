package app.ads.sdk.load.lifecycle.check.init

import ad.events.dispatch.AdRegistry
import app.core.lifecycle.SessionTask
import kotlinx.coroutines.delay

/**
 * Waits, for a load task, until the ad SDKs' plugins are registered (they register as each SDK
 * finishes its start), at most [timeoutMillis].
 */
class InitChecker(private val timeoutMillis: Long) {

    /** The outcome for one task: valid once any ad SDK is ready. */
    class Result(private val valid: Boolean, private val sessionId: String) {
        fun isValid(): Boolean = valid

        fun getSessionId(): String = sessionId
    }

    suspend fun check(task: SessionTask): Result {
        val start = System.currentTimeMillis()
        while (AdRegistry.getInstance().getAds().isEmpty()) {
            if (task.isCancelled || System.currentTimeMillis() - start >= timeoutMillis) {
                return Result(false, task.getErrorMessage())
            }
            delay(POLL_MILLIS)
        }
        return Result(true, task.getErrorMessage())
    }

    companion object {
        private const val POLL_MILLIS = 100L
        private const val DEFAULT_TIMEOUT_MILLIS = 5_000L

        private val current by lazy { InitChecker(DEFAULT_TIMEOUT_MILLIS) }

        @JvmStatic
        fun current(): InitChecker = current
    }
}
