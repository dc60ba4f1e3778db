/*
 * Admits queue items under several size limits. Forced items are sorted into the secondary queue,
 * and every other item is binary-searched into the primary queue. Each admitted item is then
 * checked against a hard limit, a soft limit on priority items and an overall capacity. An item
 * that survives every cut reaches addDirect, which marks it handled. Removals, polls and releases
 * publish isFull() through a lazily created state flow, and a separate one-slot SortedBuffer uses
 * the same collector ordering.
 */
package app.queue.tasks

import ads.core.config.SyncViewModel
import app.ads.mediation.bidding.response.QueueItem
import app.decode.Base64Decryptor
import app.log.TaggedLogger
import app.sdk.internal.ListUtils
import app.sdk.internal.ServiceLocator
import app.session.dispatch.AdException
import com.t.n.StringDecoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * hardLimit is fixed for the lifetime of the instance, while capacity and trimSize can be changed
 * later; a value of zero for capacity or trimSize turns its trimming step off.
 */
open class PriorityTaskQueue2(
    name: String,
    private val hardLimit: Int,
    private var capacity: Int,
    private var trimSize: Int = 0
) : PriorityTaskQueue(name) {

    private val collector: Collector = Collector()
    private val logger: TaggedLogger.TagLogger = ServiceLocator.instance
        .subLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 14))
        .forTag(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 130) + name)
    /**
     * The flow is created on first use and starts with whatever isFull() returns at that moment.
     */
    private val stateFlowLazy = lazy { MutableStateFlow(isFull()) }

    private fun stateFlow(): MutableStateFlow<Boolean> = stateFlowLazy.value
    private fun emitState() {
        // StateFlow keeps only the latest value, so emitting an unchanged fullness state does not
        // notify collectors again.
        stateFlow().tryEmit(isFull())
    }

    private val buffer: SortedBuffer = SortedBuffer(collector)

    override fun enqueue(item: QueueItem) {

        val isHigh = item.policy.isPriority()

        if (item.kind == QueueItem.Kind.FORCED) {

            ListUtils.insertSorted(this.secondaryQueue, item, collector)

            // Once the secondary queue holds more than trimSize items, every priority item is
            // stripped from the primary queue and given a status before the secondary queue is cut
            // back. For example, with trimSize 2, the third forced item triggers this.
            if (trimSize > 0 && secondaryQueue.size > trimSize) {
                val iterator = primaryQueue.iterator()
                logger.debug(StringDecoder.decode(byteArrayOf(), 38))

                while (iterator.hasNext()) {
                    val old = iterator.next()
                    if (old.policy.isPriority()) {
                        logger.debug("${StringDecoder.decode(byteArrayOf(), 223)}${old.policy}")
                        iterator.remove()
                        old.setStatus(StringDecoder.decode(byteArrayOf(), 228))
                    }
                }

                // If the sorted insert put the new item past trimSize, it is among the cut items,
                // and the method stops without calling addDirect.
                if (containsAfterSplit(secondaryQueue, StringDecoder.decode(byteArrayOf(), 101), trimSize, item)) return
            }

            addDirect(item)
            return
        }

        // A negative search result is turned into an insertion index by bitwise inversion; for
        // example, -3 becomes 2.
        var insertIdx = ListUtils.binarySearch(primaryQueue, item, collector)
        if (insertIdx < 0) insertIdx = insertIdx.inv()

        val size = primaryQueue.size

        // 超限直接拒绝插入
        if (size > hardLimit && isHigh) {

            // Rejection needs three things: the queue already held more than hardLimit items
            // before this insert, the item is a priority item, and it would land past index
            // hardLimit. For example, with hardLimit 10, size 11 and index 11, the item is
            // rejected and the queue is cut to capacity. At index 10 the item is still inserted.
            if (insertIdx > hardLimit) {
                item.setStatus(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 184))
                ListUtils.splitOff(primaryQueue, capacity)
                dumpState()
                return
            }
        }

        if (insertIdx >= primaryQueue.size) {
            primaryQueue.add(item)
        } else {
            primaryQueue.add(insertIdx, item)
        }

        // The soft limit counts only priority items. The group is a copy, so splitting it leaves
        // the primary queue untouched until the matching items are removed by equality below.
        if (softLimit > 0 && primaryQueue.size > softLimit) {

            val group = primaryQueue.filterTo(ArrayList()) { it.policy.isPriority() }

            if (group.size > softLimit) {
                logger.debug(
                    "${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 213)}${primaryQueue.size}${StringDecoder.decode(byteArrayOf(), 104)}${group.size}${StringDecoder.decode(byteArrayOf(), 171)}$softLimit]"
                )
                // For example, with softLimit 3 and five priority items, the two items after the
                // third are cut from the group and then removed from the primary queue.
                val (removed, found) = splitOffAndCheck(group, StringDecoder.decode(byteArrayOf(), 108), softLimit, item)

                if (removed.isNotEmpty()) {
                    val appIds = removed
                    val iterator = primaryQueue.iterator()

                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        if (appIds.contains(next)) {
                            iterator.remove()
                        }
                    }
                }

                // A new item that was cut here skips both the capacity check and addDirect.
                if (found) return
            }
        }

        if (capacity > 0 && primaryQueue.size > capacity) {

            if (containsAfterSplit(primaryQueue, StringDecoder.decode(byteArrayOf(), 170), capacity, item)) return
        }

        addDirect(item)
    }

    private fun containsAfterSplit(
        queue: ArrayList<QueueItem>,
        tag: String,
        limit: Int,
        item: QueueItem
    ): Boolean {
        return splitOffAndCheck(queue, tag, limit, item).second
    }

    // Returns the items cut off beyond [limit] and whether [item] is among them
    private fun splitOffAndCheck(
        queue: ArrayList<QueueItem>,
        name: String,
        limit: Int,
        item: QueueItem
    ): Pair<List<QueueItem>, Boolean> {
        // splitOff shortens the given list in place, so callers see the trimmed queue afterwards.
        val split = ListUtils.splitOff(queue, limit)

        if (split.isNotEmpty()) {

            // If the split left the queue empty, first() throws, and the log falls back to an
            // empty description.
            val appId = try {
                val firstItem = queue.first()
                "${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162)}${firstItem.id}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123)}${firstItem.policy}"
            } catch (_: Exception) {
                ""
            }

            logger.info(
                "${name}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 166)}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 137)}${limit}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 57)}${split.size}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 101)}${appId}]"
            )

            // Each cut item is logged only when verbose logging is on.
            if (SyncViewModel.getInstance().isVerboseLogging()) {

                for (oldItem in split) {
                    logger.debug(
                        "${name}${StringDecoder.decode(byteArrayOf(), 231)}${StringDecoder.decode(byteArrayOf(), 28)}${oldItem.policy}"
                    )
                }
            }

            ListUtils.containsAndMark(split, item)

            if (split.contains(item)) {
                return split to true
            }
        }

        return split to false
    }

    @Deprecated(message = "no need")
    open fun isNullItem(item: QueueItem?): Boolean = item == null


    fun getTrimSize() = trimSize
    open fun getCapacityLimit() = capacity

    fun setTrimSize(size: Int) {
        trimSize = size
    }

    fun setCapacity(value: Int) {
        capacity = value
    }

    fun setSoftLimit(value: Int) {
        softLimit = value
    }

    fun getHardLimit(): Int {
        return hardLimit
    }
    open fun observeState(): Flow<Boolean> = stateFlow()
    fun getCapacity(): Int {
        return capacity
    }

    fun getSoftLimit(): Int {
        return softLimit
    }


    /**
     * softLimit starts at zero, so soft trimming stays off until setSoftLimit is called.
     */
    private var softLimit: Int = 0

    fun getBuffer(): SortedBuffer {
        return buffer
    }


    /**
     * Holds at most one item, the first in comparator order, and each method locks on the buffer
     * itself. add returns false whenever anything was cut, even when the new item survived and an
     * older one was dropped.
     */
    class SortedBuffer(val comparator: Comparator<QueueItem>) {

        private val elements = ArrayList<QueueItem>(4)
        private val capacity = 1

        fun add(item: QueueItem): Boolean {
            synchronized(this) {
                ListUtils.insertSorted(elements, item, comparator)
                val drop = ListUtils.splitOff(elements, capacity)
                if (drop.isNotEmpty()) {
                    ListUtils.containsAndMark(drop, item)
                    return false
                }
                return true
            }
        }

        fun poll(): QueueItem? {
            synchronized(this) {
                if (elements.isNotEmpty()) {
                    val top = elements.removeAt(0)
                    // A finished head item is still removed, so poll discards it and returns null.
                    return if (!top.isDone()) top else null
                }
                return null
            }
        }

        fun remove(item: QueueItem): Boolean {
            synchronized(this) {
                return elements.remove(item)
            }
        }

        fun peek(): QueueItem? {
            synchronized(this) {
                val first = elements.firstOrNull()
                // Unlike poll, peek leaves a finished head in place, so peek keeps returning null
                // until poll clears it.
                return if (first != null && !first.isDone()) first else null
            }
        }


    }

    /**
     * The item is not inserted here, because enqueue has already placed it in its queue; this only
     * marks it handled and dumps state.
     */
    open fun addDirect(item: QueueItem) {
        item.markHandled()
        dumpState()
    }

    override fun tryRemove(item: QueueItem): Boolean {
        // The state is emitted after the superclass change so observers see the new size.
        val success = super.tryRemove(item)
        emitState()
        return success
    }
    @Throws(AdException::class)
    override fun pollItem(): QueueItem {
        val item = super.pollItem()
        emitState()
        return item
    }
    override fun release(item: QueueItem) {
        super.release(item)
        emitState()
    }
    /**
     * Compares the whole primary queue with capacity; for example, size 5 with capacity 5 counts
     * as full, and a capacity of zero always reports full.
     */
    open fun isFull(): Boolean = primaryQueue.size >= capacity

}
