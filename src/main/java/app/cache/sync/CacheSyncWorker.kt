package app.cache.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.cache.usage.UsageTracker
import kotlinx.coroutines.runBlocking

/**
 * Fills in the usage records' base time from the network clock; [WorkScheduler] queues it again
 * while no run of it is pending.
 */
class CacheSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val serverTime = runBlocking { UsageTracker.getInstance().syncRecords() }
        return if (serverTime > 0L) Result.success() else Result.retry()
    }

    companion object {
        @JvmField
        val workName: String = CacheSyncWorker::class.java.name
    }
}
