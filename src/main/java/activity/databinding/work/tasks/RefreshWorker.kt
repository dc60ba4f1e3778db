package activity.databinding.work.tasks

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import activity.databinding.remote.config.RemoteConfigRepository

/** 强制刷新一次远程配置 */
class RefreshWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result =
        if (RemoteConfigRepository.getInstance().refresh(true)) Result.success() else Result.retry()
}
