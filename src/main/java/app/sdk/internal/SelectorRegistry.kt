package app.sdk.internal

import app.queue.scheduler.DelayedTaskRunner
import app.queue.tasks.PriorityTaskQueue2
import app.session.dispatch.Channel2
import app.session.dispatch.EventDispatcher

/**
 * Channel that creates one dispatcher per key and caches it.
 */
open class SelectorRegistry(

) : Channel2() {

    override fun isReady(): Boolean = true

    // cache of session queues
    private val cache = HashMap<String, EventDispatcher>()

    val lock: DelayedTaskRunner = DelayedTaskRunner()

    private fun computeLimits(key: String): Pair<Int, Int> = Pair(10, 2)

    /**
     * Returns the dispatcher cached for the given key.
     * Creates and caches it if not available, so later calls reuse it.
     */
    override fun createAd(
        key: String
    ): EventDispatcher = synchronized(this.cache) {
        var item = this.cache[key]
        if (item == null) {
            item = computeLimits(key).let {
                PriorityTaskQueue2(key, Int.MAX_VALUE, it.first, it.second).also { ref ->
                    this.cache[key] = ref
                }
            }
        }
        item
    }
}
