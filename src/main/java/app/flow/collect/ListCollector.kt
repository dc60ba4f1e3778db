package app.flow.collect

import app.timing.TimingRegistry
import app.ads.rid.repository.AppConfig
import app.channel.dispatch.TaskChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects app config lists: builds an entry from each config, hands the matching entries to the
 * task checker on the main thread and then stores all built entries.
 */
object ListCollector : FlowCollector<List<AppConfig>> {
    override suspend fun emit(value: List<AppConfig>) {
        handleList(value)
    }

    suspend fun handleList(list: List<AppConfig>) {
        val mappedList = list.map { it.build() }
        for (triple in mappedList) {
            if (TimingRegistry.instance.isRunning(triple.first)) {
                withContext(Dispatchers.Main.immediate) {
                    TaskChecker.handleEvent(triple)
                }
            }
        }
        TaskRunner.requestCache.update(mappedList)
    }
}
