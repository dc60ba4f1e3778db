package app.dispatch2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DelayedResetJob {

    suspend fun run(coroutineScope: CoroutineScope) {
        delay(1000)
        if (!coroutineScope.isActive) return // 如果任务已经取消，则不继续执行
        ApiException.dataItem.sync(false)

        if (ApiException.getJob() == coroutineScope) {
            ApiException.setJob(null) // 结束时清空
        }
    }
}
