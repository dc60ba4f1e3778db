/*
 * Base for item queues that keep a lock-guarded list of AdFilter listeners. Subclasses supply
 * storage and readiness. register appends a filter, then calls onRegistered. dispatchPending
 * offers this dispatcher to filters in registration order until it stops being ready.
 */
package app.session.dispatch

import app.ads.mediation.bidding.response.QueueItem
import java.util.LinkedList

abstract class EventDispatcher {

    private val listeners = LinkedList<AdFilter>()

    fun getFilters(): LinkedList<AdFilter> = listeners

    abstract fun onRegistered(filter: AdFilter)
    abstract fun peekFirst(): QueueItem?
    abstract fun tryRemove(candidate: QueueItem): Boolean
    abstract fun release(candidate: QueueItem)
    abstract fun isReady(): Boolean
    abstract fun fetchItems(): List<QueueItem>
    @Throws(AdException::class)
    abstract fun pollItem(): QueueItem
    abstract fun size2(): Int

    fun unregister(filter: AdFilter) {
        synchronized(listeners) {
            listeners.remove(filter)
        }
    }

    fun register(filter: AdFilter) {
        synchronized(listeners) {
            listeners.add(filter)
        }

        // Runs after the synchronized block, so the subclass hook does not execute while holding
        // the listener list's monitor.
        onRegistered(filter)
    }

    // Offers this dispatcher to each filter while it stays ready; filters that accept are dropped.
    fun dispatchPending() {
        synchronized(listeners) {
            val iterator = listeners.iterator()

            while (iterator.hasNext()) {
                val adFilter = iterator.next()

                // Checked before every test, so a filter that drains the dispatcher stops later
                // filters from being offered it.
                if (!isReady()) {
                    break
                }

                if (adFilter.test(this)) {
                    iterator.remove()
                }
            }
        }
    }

    open fun isIdle(): Boolean = size2() == 0

    open fun getItems(): List<QueueItem> = fetchItems()
}
