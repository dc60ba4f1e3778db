package app.cache.timer

import ad.events.dispatch.DelayedAction
import app.coroutine.exception.ActivityHost
import app.coroutine.exception.SuspendAction
import app.decode.Base64Decryptor
import app.log.info
import app.sdk.internal.util.TimeUtils
import com.t.n.StringDecoder

/**
 * Tracks the start, stop and notify times of a [DownloadWorker] and decides
 * whether a retry is due. [scheduleNotify] arms [delayed] to fire after
 * [DownloadWorker.timeoutMillis].
 */
class RetryPolicy(private val worker: DownloadWorker) {
    private val gate = ActivityHost()
    private var startTime: Long = 0
    private var stopTime: Long = 0
    private var lastNotifyTime: Long = 0
    val reconnectManager = ReconnectManager()
    val retryAction: SuspendAction = RetryAction(this, worker)
    val delayed: DelayedAction = DelayedAction.create(retryAction)

    fun isLocked(): Boolean = gate.isLocked()

    fun markStart() {
        startTime = TimeUtils.now()
    }

    fun markStop() {
        delayed.cancel()
        stopTime = TimeUtils.now()
    }

    fun scheduleNotify() {
        worker.logger.info(worker.owner.toString() + StringDecoder.decode(byteArrayOf(), 30) + worker.id + "]", Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 187) + worker.timeoutMillis + "]")
        delayed.scheduleDelayed(worker.timeoutMillis)
        lastNotifyTime = TimeUtils.now()
    }

    fun elapsedSinceNotify(): Long = TimeUtils.elapsedSince(lastNotifyTime)

    fun canRetry(): Boolean {
        if (startTime == 0L) return false
        if (stopTime > 0L && stopTime - startTime < worker.timeoutMillis) return false
        return TimeUtils.elapsedSince(startTime) - worker.timeoutMillis > 1L
    }
}
