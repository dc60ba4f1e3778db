package app.select.filter

import app.ads.mediation.bidding.response.QueueItem
import app.log.TaggedLogger
import app.session.dispatch.AdFilter
import app.session.dispatch.EventDispatcher
import app.settings.impl.DefaultTagHolder
import com.text.codec.StringDecoder
import sdk.ads.api.AdStatus

/**
 * AbstractSelector is a base class for AdFilter that selects a single item out of the given items.
 * <p>
 *     - This class is responsible for selecting item from set of items
 *     - Child of this class handles the selected item
 * <p>
 */
abstract class AbstractSelector(
    status: AdStatus
) :
    AsyncTaskRunner(status),
    AdFilter {

    override fun processItems(items: List<QueueItem>): List<QueueItem> =
        // head
        listOf(items.first())

    override fun onItemsReady(
        items: List<QueueItem>
    ) {
        val item = items.first()
        TaggedLogger.debug(
            TaggedLogger.tagOf(
                DefaultTagHolder.createTag(
                    StringDecoder.decode(byteArrayOf(), entries = 142)
                )
            ),
            tag + StringDecoder.decode(byteArrayOf(), entries = 119)
        )
        handle(item)
    }

    /**
     * @see [AsyncTaskRunner.getNextTask]
     */
    override fun getNextTask(): EventDispatcher? = null

    /**
     * Proceed further with the selected item.
     */
    abstract fun handle(item: QueueItem)
}
