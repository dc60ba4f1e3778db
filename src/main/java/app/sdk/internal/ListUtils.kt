package app.sdk.internal

import app.ads.mediation.bidding.response.QueueItem
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

/**
 * List helper functions
 */
object ListUtils {

    /**
     * Searches the specified list for the specified value using the binary
     * search algorithm. The list must be sorted into ascending order according
     * to the given comparator.
     *
     * @param list       the list to be searched
     * @param value      the value to be searched for
     * @param comparator the comparator by which the list is ordered
     * @return index of the search key, if it is contained in the list;
     * otherwise, `(-(insertion point) - 1)`. The insertion point is
     * defined as the point at which the key would be inserted into the
     * list: the index of the first element greater than the key, or the size of the list, if all
     * elements in the list are less than the specified key. Note
     * that this guarantees that the return value will be &gt;= 0 if
     * and only if the key is found.
     */
    @JvmStatic
    fun <T> binarySearch(list: List<T>, value: T, comparator: Comparator<T>): Int {
        var lo = 0
        var hi = list.size - 1
        while (lo <= hi) {
            val mid = lo + (hi - lo ushr 1)
            val pivot = list[mid]
            val diff = comparator.compare(pivot, value)
            if (diff == 0) {
                return mid
            }
            if (diff < 0) {
                lo = mid + 1
            } else {
                hi = mid - 1
            }
        }
        // not found: inverted insertion point
        return lo.inv()
    }

    /**
     * Will take 2 given lists and merge them to one.
     */
    private fun merge(
        left: List<QueueItem>?,
        right: List<QueueItem>?,
        comparator: Comparator<QueueItem>
    ): List<QueueItem>? {
        if (left == null || left.isEmpty()) {
            return right
        } else if (right == null || right.isEmpty()) {
            return left
        }
        val size = left.size + right.size
        val aggregated = ArrayList<QueueItem>(size)
        var i = 0
        var j = 0
        for (k in 0 until size) {
            if (i >= left.size) {
                if (j < right.size) {
                    aggregated.addAll(right.subList(j, right.size))
                }
                break
            }
            if (j >= right.size) {
                if (i < left.size) {
                    aggregated.addAll(left.subList(i, left.size))
                }
                break
            }
            val temp = left[i]
            val next = right[j]
            val result = comparator.compare(temp, next)
            when {
                result < 0 ->
                    aggregated.add(left[i++])
                result > 0 ->
                    aggregated.add(right[j++])
                else ->
                    aggregated.add(left[i++])
            }
        }
        return aggregated
    }

    /**
     * Removes the elements from the specified index to the end and returns them
     */
    fun splitOff(
        list: MutableList<QueueItem>,
        index: Int
    ): List<QueueItem> {
        if (index < 0) {
            return emptyList()
        }
        if (list.size > index) {
            val sub = list.subList(index, list.size)
            val cloned = sub.toList()
            sub.clear()
            return cloned
        }
        return emptyList()
    }

    /**
     * Tags every element of the given [list] and returns "true" if [item] is among them
     */
    fun containsAndMark(list: List<QueueItem>, item: QueueItem?): Boolean {
        var contains = false
        list.forEach {
            when {
                it == item -> {
                    contains = true
                    it.tag =
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), entries = 116)
                }
                it.isReady -> it.tag =
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), entries = 81)
                else -> it.tag = StringDecoder.decode(byteArrayOf(), entries = 58)
            }
        }
        return contains
    }

    /**
     * Will aggregate given 'varargs' to a single list according to comparator.
     */
    fun mergeAll(
        comparator: Comparator<QueueItem>,
        vararg lists: List<QueueItem>
    ): List<QueueItem> {
        var aggregate: List<QueueItem>? = null
        lists.forEach {
            aggregate = if (aggregate == null) {
                it
            } else {
                merge(aggregate, it, comparator)
            }
        }
        return aggregate ?: emptyList()
    }

    /**
     * Will insert given element in ascending order to given list.
     */
    fun insertSorted(
        list: MutableList<QueueItem>,
        value: QueueItem,
        comparator: Comparator<QueueItem>
    ): Int {
        var index = binarySearch(list, value, comparator)
        if (index < 0) {
            index = index.inv()
        }
        if (index >= list.size) {
            // add to end
            list.add(value)
        } else {
            list.add(index, value)
        }
        return index
    }
}
