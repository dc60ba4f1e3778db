package activity.databinding.work.tasks

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import activity.databinding.remote.sync.SyncManager

/** 同步一次远程配置 */
class SyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = if (SyncManager.sync()) Result.success() else Result.retry()
}
