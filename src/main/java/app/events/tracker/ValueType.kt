package app.events.tracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ValueType {

    fun sendCoroutine(ctx: ConfigDefaults) {
        CoroutineScope(Dispatchers.IO).launch {
            SyncScheduler.sendEventsIfNotSent(ctx)
        }
    }
}
