/*
 * Schedules RefreshWorker every hour as unique WorkManager work, so repeated start() calls keep
 * one schedule.
 */
package activity.databinding.work

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import activity.databinding.work.tasks.RefreshWorker
import app.base.ui2.AppResources
import java.util.concurrent.TimeUnit

/** 周期性刷新远程配置 */
object PeriodicWork {

    private const val WORK_NAME = "periodic_config_refresh"

    @JvmStatic
    fun start() {
        // One hour is the period of the request.
        val request = PeriodicWorkRequest.Builder(RefreshWorker::class.java, 1L, TimeUnit.HOURS).build()
        // KEEP leaves already-queued work under this name in place and drops the new request.
        WorkManager.getInstance(AppResources.getApplication())
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
