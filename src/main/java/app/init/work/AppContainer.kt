package app.init.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.decode.Base64Decryptor
import com.google.common.util.concurrent.ListenableFuture
import com.t.n.StringDecoder
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class AppContainer(context: Context, parameters: WorkerParameters)
    : ListenableWorker(context, parameters) {

    companion object {
        private val repeatIntervalMillis: Long = TimeUnit.MINUTES.toMillis(240)
        private val retryDelayMillis: Long = TimeUnit.MINUTES.toMillis(2)
        private val retryCounts = HashMap<String?, Int>()
        @JvmField
        val attemptKey = StringDecoder.decode(byteArrayOf(), 95)

        fun getRetryDelayMillis(): Long = retryDelayMillis

        fun getRepeatIntervalMillis(): Long = repeatIntervalMillis

        private fun runWork(worker: AppContainer,
            completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any = MainScope().launch {
            try {
                val success = worker.checkCondition()
                worker.recordResult(success)
                if (success) {
                    completer.set(ListenableWorker.Result.success())
                } else {
                    completer.set(ListenableWorker.Result.failure())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                completer.setException(e)
            } finally {
                // Reschedules this worker after the computed delay.
                if (worker.isWorkEnabled()) {
                    val backoffDelay = worker.computeBackoffDelay(
                        worker.getRetryCount(),
                        worker.getPreviousRun()
                    )
                    if (backoffDelay != 0L) {
                        WorkScheduler.schedule(worker.javaClass, 100 + backoffDelay)
                    }
                }
            }
        }
    }

    open fun getRepeatIntervalMillis(): Long = repeatIntervalMillis

    open fun getRetryDelayMillis(): Long = retryDelayMillis

    open fun computeBackoffDelay(
        runAttemptCount: Int,
        previousRun: TimedResult?
    ): Long {
        if (previousRun == null) return getRetryDelayMillis()
        val repeatInterval = getRepeatIntervalMillis()
        val lastExecutionTimeSinceTopup = previousRun.getElapsedMillis()
        return if (previousRun.result && lastExecutionTimeSinceTopup <= repeatInterval) {
            repeatInterval - lastExecutionTimeSinceTopup
        } else {
            getRetryDelayMillis()
        }
    }

    open fun getPreviousRun(): TimedResult? {
        val serializedPreviousRun = inputData
            .getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9))
        return serializedPreviousRun?.let {
            WorkScheduler.parseEntry(serializedPreviousRun)
        }
    }

    open fun getRetryCount(): Int {
        val id = inputData.getString(StringDecoder.decode(byteArrayOf(), 206))
        return retryCounts.getOrDefault(id, 0)
    }

    open fun recordResult(success: Boolean) {
        if (!success) return
        val id = inputData.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 221))
        id?.let { retryCounts[id] = getRetryCount() + 1 }
    }

    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        val worker = this
        val future = CallbackToFutureAdapter.getFuture<ListenableWorker.Result> { completer ->
            runWork(worker, completer)
        }
        return future
    }

    abstract fun isWorkEnabled(): Boolean

    abstract suspend fun checkCondition(): Boolean
}
