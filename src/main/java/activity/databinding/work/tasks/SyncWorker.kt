package activity.databinding.work.tasks

import android.content.Context
import androidx.work.WorkerParameters
import activity.databinding.remote.sync.SyncManager
import app.init.work.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 同步一次远程配置 */
class SyncWorker(context: Context, params: WorkerParameters) : AppContainer(context, params) {

    override fun isWorkEnabled(): Boolean = false

    override suspend fun checkCondition(): Boolean = withContext(Dispatchers.IO) { SyncManager.sync() }
}
