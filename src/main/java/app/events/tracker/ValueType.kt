package app.events.tracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ValueType {

    fun sendCoroutine(ctx: ItemGroup) {
        CoroutineScope(Dispatchers.IO).launch {
            SyncScheduler.send(ctx)
        }
    }

    /** Events are taken in once the tracker has been launched. */
    fun checkEnabled(name: String): Boolean = name.isNotEmpty() && TaskManager.instance.isLaunched

    /** Queues one analytics event, its parameters as the group's items. */
    fun logEvent(name: String, category: String, screenName: String, params: Map<String, Any?>) {
        val group = NamedItemGroup(name)
        group.items = params.map { (key, value) -> Item(key, value) }
        sendCoroutine(group)
    }
}
