/*
 * Wraps a RecycledDao: the three LiveData streams are requested from it once at construction, one
 * for all items and one for each of two decoded mime types, and the other methods each pass a
 * single call through.
 */
package app.item.loader

import androidx.lifecycle.LiveData
import app.recycle.dao.RecycledDao
import app.recycle.dao.impl.RecycledItem
import com.t.n.StringDecoder

@Suppress("SpellCheckingInspection")
class TaskQueue(private val comparator: RecycledDao) {

    val allItems: LiveData<List<RecycledItem>> = comparator.observeAll()
    val firstMimeItems: LiveData<List<RecycledItem>> = comparator.observeByMimeType(StringDecoder.decode(byteArrayOf(), 1))
    val secondMimeItems: LiveData<List<RecycledItem>> = comparator.observeByMimeType(StringDecoder.decode(byteArrayOf(), 4))

    /**
     * Reports success only when insert returns a value above zero.
     */
    fun saveItem(packet: RecycledItem): Boolean {
        return comparator.insert(packet) > 0
    }

    fun fetchAll(): List<RecycledItem> {
        return comparator.getAll()
    }

    fun removeItem(packet: RecycledItem) {
        comparator.deleteById(packet.recordId)
    }

    suspend fun clearAll() {
        comparator.deleteAll()
    }

    // The returned LiveData is not kept
    fun loadByMimeType(mimeType: String) {
        comparator.observeByMimeType(mimeType)
    }
}
