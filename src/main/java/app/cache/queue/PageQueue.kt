/*
 * Keeps an ordered list of entries, one per bidding info, and publishes the list's head to an
 * observable state after every change. Entries start in state 0. updateState moves the first
 * matching entry to 1 and records its retries, markFinished moves it to 2, and remove cancels it
 * and drops it. Every mutation is synchronized on the queue and ends by republishing the head, or
 * null when the list is empty.
 */
package app.cache.queue

import ad.bidding.info.BiddingInfo
import app.coroutine.exception.ConnectionState
import app.coroutine.exception.PageResult
import app.decode.Base64Decryptor
import app.settings.impl.DefaultTagHolder
import com.text.decode.StringDecoder
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sdk.ads.api.AdStatus

class PageQueue(
    val owner: AdStatus,
    initialEntries: List<BiddingInfo>
) {

    /**
     * Holds the latest published head; null means nothing has been published yet or the list is
     * empty.
     */
    private val _entryState = ConnectionState<PageResult<QueueEntry>>()
    private val queueEntries: MutableList<QueueEntry> = LinkedList<QueueEntry>()

    init {
        // Every initial entry starts idle, in list order, and that order decides which entry is
        // the head.
        initialEntries.forEach { info -> queueEntries.add(QueueEntry(info, 0)) }
    }

    @Synchronized
    fun updateState(info: BiddingInfo, retries: Int) {
        DefaultTagHolder.subLogger(Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            87
        ))
            .log(owner.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202) + info + "]")
        // Only the first matching entry changes, even if several share the same description.
        queueEntries.firstOrNull { it.matches(info) }?.apply {
            state = 1
            this.retries = retries
        }
        publishHead()
    }

    private fun publishHead() {
        // The head is published whatever its state, so a cancelled or finished head stays visible
        // until it is removed.
        val head = queueEntries.firstOrNull()
        if (head == null) {
            _entryState.value = null
        } else {
            _entryState.update(PageResult(head))
        }
    }

    @Synchronized
    fun markFinished(info: BiddingInfo) {
        DefaultTagHolder.subLogger(StringDecoder.decode(byteArrayOf(), 221))
            .log(owner.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 115) + info + "]")
        queueEntries.firstOrNull { it.matches(info) }?.apply {
            state = 2
        }
        publishHead()
    }

    @Synchronized
    fun remove(info: BiddingInfo) {
        var remove = false
        DefaultTagHolder.subLogger(StringDecoder.decode(byteArrayOf(), 80))
            .log(owner.toString(), StringDecoder.decode(byteArrayOf(), 94) + info + "]")

        // remove a entrada encontrada e as canceladas logo depois dela, parando na primeira que não foi cancelada
        val iterator = queueEntries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.matches(info)) {
                entry.state = 8
                remove = true
            }
            // For example, with [A idle, B cancelled, C idle], remove(A) marks A cancelled and
            // drops it, drops B, then stops at C, leaving [C]; entries before the match stay.
            if (remove) {
                if (!entry.isCancelled) break
                iterator.remove()
            }
        }

        publishHead()
    }

    @Synchronized
    fun findActive(): QueueEntry? {
        return queueEntries.firstOrNull { it.isActive }
    }

    // publica a cabeça da fila no primeiro acesso, se ainda não houver valor
    val entryState: Flow<Result<QueueEntry>>
        get() {
            // The check is made outside the lock, so while the queue is empty every read
            // republishes null.
            if(_entryState.value == null) {
                synchronized(this) {
                    publishHead()
                }
            }

            return Collector(_entryState.asFlow())
        }

    class Collector<out T>(private val flow: Flow<Result<PageResult<T>>>) : Flow<Result<T>> {
        /**
         * A success is unwrapped to its entry, and a failure passes on the same exception.
         */
        override suspend fun collect(collector: FlowCollector<Result<T>>) {
            flow.collect { value ->
                collector.emit(if(value.isSuccess) Result.success(value.getOrThrow().entry) else Result.failure(value.exceptionOrNull()!!))
            }
        }
    }
}
