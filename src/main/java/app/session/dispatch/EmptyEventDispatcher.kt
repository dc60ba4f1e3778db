/*
 * A single shared EventDispatcher that never holds items: it is never ready, peeks null, removes
 * nothing, lists nothing and reports size 0.
 */
package app.session.dispatch

import app.ads.mediation.bidding.response.QueueItem
import app.util.text.codec.impl.StringDecryptor

object EmptyEventDispatcher : EventDispatcher() {

    override fun onRegistered(filter: AdFilter) {}
    override fun peekFirst(): QueueItem? = null
    override fun tryRemove(candidate: QueueItem): Boolean = false
    override fun release(candidate: QueueItem) {}
    override fun isReady(): Boolean = false
    override fun fetchItems(): List<QueueItem> = listOf()
    /**
     * There is never an item to poll, so this always throws.
     */
    override fun pollItem(): QueueItem = throw NoSuchElementException(StringDecryptor.decrypt(byteArrayOf(), 127))
    override fun size2(): Int = 0
}
