package app.queue.tasks

import app.ads.mediation.bidding.response.QueueItem
import app.session.dispatch.AdException

/**
 * A [TaskQueue] with two lanes: [primaryQueue] (the queue's own list, kept in order by the
 * subclass) and [secondaryQueue] for forced items, which are polled first.
 */
open class PriorityTaskQueue(name: String) : TaskQueue(name) {

    val primaryQueue: ArrayList<QueueItem>
        get() = getItems()

    val secondaryQueue = ArrayList<QueueItem>()

    /** Adds [item] at the end of the primary lane and offers the queue to waiting filters. */
    open fun enqueue(item: QueueItem) {
        synchronized(getItems()) {
            getItems().add(item)
        }
        notifyIfNotEmpty()
    }

    override fun size2(): Int = synchronized(getItems()) { getItems().size + secondaryQueue.size }

    override fun peekFirst(): QueueItem? = synchronized(getItems()) {
        secondaryQueue.firstOrNull() ?: getItems().firstOrNull()
    }

    override fun tryRemove(element: QueueItem): Boolean =
        synchronized(getItems()) { secondaryQueue.remove(element) || getItems().remove(element) }

    override fun fetchItems(): List<QueueItem> = synchronized(getItems()) { secondaryQueue + getItems() }

    @Throws(AdException::class)
    override fun pollItem(): QueueItem = synchronized(getItems()) {
        when {
            secondaryQueue.isNotEmpty() -> secondaryQueue.removeAt(0)
            getItems().isNotEmpty() -> getItems().removeAt(0)
            else -> throw AdException()
        }
    }
}
