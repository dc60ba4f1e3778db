/*
 * A lazy singleton that starts attribution syncing once. start sets the tag, collects the
 * repository's strategy flow on a main scope, begins a refresh, logs the next send time and runs
 * RunOnceTask. flushPending starts SyncScheduler under its own separate flag, so the two can run
 * in either order. Non-empty strategy lists and enqueueMessage both feed ItemGroup items into
 * SyncScheduler.
 */
package app.events.tracker

import ads.placement.model.AdUnitConfig
import app.coroutine.exception.FlowCollectHelper
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TaskManager private constructor() {

    var endpoint: String = StringDecoder.decode(byteArrayOf(), 124)
    var tag: String = ""

    // Requests a refresh when the tag changes; the flag is set only when both the old and the new tag are non-empty
    fun updateTag(value: String) {
        val oldTag = tag
        tag = value
        if (oldTag != value) {
            // Example: "" to "a" requests a non-forced refresh, "a" to "b" a forced one, and "a"
            // to "a" none.
            val forceRefresh = oldTag.isNotEmpty() && value.isNotEmpty()
            AttributionRepository.instance.requestRefresh(forceRefresh)
        }
    }

    private val started = AtomicBoolean()
    private val launched = AtomicBoolean()

    fun start(tag: String) {
        // Later calls return at once, even with a different tag, so only the first tag is applied
        // here.
        if (!launched.compareAndSet(false, true)) return
        updateTag(tag)
        scope.launch {
            FlowCollectHelper.collectSafely(AttributionRepository.instance.strategyFlow, collector = ListCollector)
        }
        AttributionRepository.instance.startRefresh()
        ConfigHolder.info(
            StringDecoder.decode(byteArrayOf(), 189),
            app.decode.StringDecoder.decode(byteArrayOf(), 184) + Timing.getNextSend(),
        )
        RunOnceTask().run()
    }

    val isLaunched: Boolean get() = launched.get()
    fun enqueueMessage(content: String) {
        SyncScheduler.offer(ItemGroup(content))
    }

    /**
     * isQueued removes and isPending adds the consumer as a repository listener, returning
     * whatever those calls return.
     */
    fun isQueued(consumer: EventSink) = AttributionRepository.instance.removeListener(consumer)
    fun isPending(consumer: EventSink) = AttributionRepository.instance.addListener(consumer)
    fun setDelay(delay: Long) {
        // A negative delay such as -5 is stored as 0.
        Timing.writeNextSend(delay.coerceAtLeast(0L))
    }

    fun flushPending() {
        if (!started.compareAndSet(false, true)) return
        SyncScheduler.start()
    }

    val scope: CoroutineScope = MainScope()
    private object ListCollector: FlowCollector<List<AdUnitConfig>> {
        override suspend fun emit(value: List<AdUnitConfig>) {
            if (value.isNotEmpty()) {
                // An empty list adds nothing to the queue.
                SyncScheduler.offer(ItemGroup(app.decode.StringDecoder.decode(byteArrayOf(), 123)))
            }
        }
    }

    companion object {
        private val lazyInstance = lazy { TaskManager() }
        @JvmStatic
        val instance: TaskManager by lazyInstance
    }
}
