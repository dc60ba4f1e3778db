package app.select.filter

import app.ads.mediation.bidding.response.QueueItem
import app.decode.Base64Decryptor
import app.log.TaggedLogger
import app.session.dispatch.EventDispatcher
import app.settings.impl.DefaultTagHolder
import com.text.codec.StringDecoder
import sdk.ads.api.AdStatus

/**
 * Keeps the ready items, logs and tags each of them,
 * and hands processing over to the given dispatcher.
 */
class FilterSelector(
    status: AdStatus,
    private val pool: EventDispatcher
) : AsyncTaskRunner(status) {

    /**
     * @see [AsyncTaskRunner.fetchItems]
     */
    override fun fetchItems(dispatcher: EventDispatcher): List<QueueItem> =
        dispatcher.fetchItems()

    /**
     * @see [AsyncTaskRunner.processItems]
     * @return the items that are ready
     */
    override fun processItems(items: List<QueueItem>): List<QueueItem> = items.filter {
        it.isReady
    }

    /**
     * @see [AsyncTaskRunner.onItemsReady]
     */
    override fun onItemsReady(items: List<QueueItem>) {
        // log and tag every ready queue item
        items.forEach { item ->
            TaggedLogger.info(
                TaggedLogger.tagOf(
                    DefaultTagHolder.createTag(
                        StringDecoder.decode(byteArrayOf(), entries = 248)
                    )
                ),
                tag +
                        StringDecoder.decode(byteArrayOf(), entries = 187) +
                        item.name +
                        StringDecoder.decode(byteArrayOf(), entries = 73) +
                        item.id +
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(), entries = 206
                        ) +
                        item.status.code + "]"
            )

            item.tag = Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(), entries = 181
            )
        }
    }

    /**
     * @see [AsyncTaskRunner.getNextTask]
     */
    override fun getNextTask(): EventDispatcher = pool
}
