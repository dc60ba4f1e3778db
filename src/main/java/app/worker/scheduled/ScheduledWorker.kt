package app.worker.scheduled

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.binding2.WidgetHelper
import com.dalbero.work.WorkWidgetProvider

/** Refreshes the placed [WorkWidgetProvider] widgets; retried (with the request's backoff) when that fails. */
class ScheduledWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val info = WidgetHelper.getSettings() ?: return Result.retry()
        val updated = WidgetHelper.updateAllWidgets(applicationContext, WorkWidgetProvider::class.java) { info.contentView }
        return if (updated < 0) Result.retry() else Result.success()
    }
}
