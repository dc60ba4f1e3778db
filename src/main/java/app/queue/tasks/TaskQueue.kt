package app.queue.tasks

import ads.core.config.SyncViewModel
import app.ads.mediation.bidding.response.QueueItem
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.log.TaggedLogger
import app.session.dispatch.AdException
import app.session.dispatch.AdFilter
import app.session.dispatch.EventDispatcher
import com.t.n.StringDecoder

open class TaskQueue(private val name: String) : EventDispatcher() {

    private val items = ArrayList<QueueItem>(CAPACITY)

    override fun onRegistered(filter: AdFilter) {
        synchronized(getFilters()) {
            if (isReady() && filter.test(this)) {
                unregister(filter)
            }
        }
    }

    fun getName() = name

    open fun dumpState() {
        if (SyncViewModel.instance.isAutoSaveEnabled) {
            val summary = getItems().joinToString { "(${it.tag})" }
            TaggedLogger
                .getLogger(Base64Decryptor.decrypt(byteArrayOf(), 247))
                .divider(
                    "",
                    TextBuilders.appendDecodedAndClose(
                        byteArrayOf(),
                        33,
                        StringBuilder()
                            .append(StringDecoder.decode(byteArrayOf(), 115))
                            .append(getItems().size),
                        summary,
                        ']'
                    )
                )
        }
    }

    override fun peekFirst(): QueueItem? = synchronized(
        getItems()
    ) {
        if (isIdle()) null else getItems().first()
    }

    override fun tryRemove(element: QueueItem): Boolean =
        synchronized(getItems()) { getItems().remove(element) }

    override fun release(item: QueueItem) {
        synchronized(getItems()) {
            getItems().add(item)
            item.markHandled()
        }
        notifyIfNotEmpty()
    }

    override fun isReady(): Boolean = !isIdle()

    override fun fetchItems(): List<QueueItem> = if (isIdle()) {
        emptyList()
    } else {
        synchronized(getItems()) { ArrayList(getItems()) }
    }

    override fun getItems(): ArrayList<QueueItem> = items

    @Throws(AdException::class)
    override fun pollItem(): QueueItem = synchronized(getItems()) {
        if (isIdle()) throw AdException() else getItems().removeAt(0)
    }

    override fun size2(): Int = getItems().size

    fun getItems2(): List<QueueItem> = fetchItems()

    fun notifyIfNotEmpty() {
        if (isReady()) dispatchPending()
    }

    override fun toString(): String = name
}

private const val CAPACITY = 8
