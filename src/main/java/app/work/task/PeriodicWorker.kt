package app.work.task

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.decode.Base64Decryptor
import com.google.common.util.concurrent.ListenableFuture
import com.text.codec.StringDecoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class PeriodicWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    open val period = PERIOD_IN_MILLIS
    open val retryDelay = RETRY_DELAY_IN_MILLIS
    abstract val isRescheduleAllowed: Boolean

    // Remaining part of the period for an expedited task that is still within it, otherwise the retry delay.
    open fun computeBackoffDelay(
        attemptCount: Int,
        taskInfo: WorkState?
    ): Long {
        val info = taskInfo ?: return retryDelay
        val period = period

        return when{
            info.requestedAt > period || !info.isExpedited -> retryDelay
            else -> (period - info.requestedAt)
        }
    }

    abstract suspend fun performWork(): Boolean


    companion object {
        @JvmField
        val KEY_ENTITY_ID = Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 101)
        val PERIOD_IN_MILLIS = TimeUnit.MINUTES.toMillis(240)
        val RETRY_DELAY_IN_MILLIS = TimeUnit.MINUTES.toMillis(2)
        private val attemptCounts = HashMap<String?, Int>()

        private fun launchWork(worker: PeriodicWorker, completer: CallbackToFutureAdapter.Completer<Result>) = MainScope().launch {
            try {
                val success = worker.performWork()
                worker.recordAttempt(success)
                completer.set(if (success) Result.success() else Result.failure())
            } catch (e: Exception) {
                e.printStackTrace()
                completer.setException(e)
            } finally {
                if (worker.isRescheduleAllowed) with(worker) {
                    val delay = computeBackoffDelay(attemptCount, taskInfo)
                    if (delay != 0L) WorkScheduler.enqueueWork(worker::class.java, delay + 100)
                }
            }
        }
    }

    open val taskInfo: WorkState?
        get() = inputData.getString(StringDecoder.decode(ByteArray(0), 206))?.let { WorkScheduler.loadStateByKey(it) }

    open val attemptCount: Int
        get() = attemptCounts[inputData.getString(StringDecoder.decode(ByteArray(0), 206))] ?: 0

    open fun recordAttempt(success: Boolean) {
        if (success) {
            val string = inputData.getString(Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 140))
            if (string != null) {
                attemptCounts[string] = attemptCount + 1
            }
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer -> launchWork(this@PeriodicWorker, completer) }
    }
}
