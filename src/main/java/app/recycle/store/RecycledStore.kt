package app.recycle.store

import app.recycle.dao.RecycledDao
import app.recycle.dao.impl.RecycledItem

/** The recycle bin's items as its background jobs read and drop them. */
class RecycledStore(private val dao: RecycledDao) {

    fun getAll(): List<RecycledItem> = dao.getAll()

    fun remove(item: RecycledItem) = dao.deleteById(item.recordId)
}
