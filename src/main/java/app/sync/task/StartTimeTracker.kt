package app.sync.task

import app.core.common.background.tasks.TaskBase
import app.core.log.Logger
import app.decode.Base64Decryptor
import com.tools.strings.StringDecoder

class StartTimeTracker : TaskBase() {

    override val tag: String
        get() = Base64Decryptor.decode(byteArrayOf(), 49)

    private var startTime: Long = -1L

    override suspend fun checkReady(): Boolean {
        val limiter = UsageLimiter
        limiter.checkUsageLimits(true)
        startTime = limiter.getTimeToNextInterval()

        return true
    }

    override val isEnabled: Boolean get() = startTime > 0L

    override fun getBackoffMillis(failureCount: Int): Long {
        Logger.log(
            StringDecoder.decode(byteArrayOf(), 242),
            Base64Decryptor.decode(byteArrayOf(), 94) + startTime
        )
        return startTime
    }
}
