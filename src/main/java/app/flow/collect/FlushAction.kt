package app.flow.collect

import app.ads.rid.repository.AppConfig
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flushes the task runner's shared state; receives the collector and the flow's throwable.
 */
object FlushAction {
    suspend operator fun invoke(collector: FlowCollector<List<AppConfig>>, e: Throwable) {
        TaskRunner.requestCache.value = null
    }
}
