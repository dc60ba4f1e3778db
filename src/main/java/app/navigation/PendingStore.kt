package app.navigation

import app.item.loader.TaskQueue
import app.recycle.dao.RecycledDao
import app.recycle.store.RecycledStore
import com.app.database.GalleryDatabase

/** The recycle bin's storage: its items' table, the store the background jobs use, and the repository of its pages. */
object PendingStore {

    @JvmStatic
    fun recycleDao(): RecycledDao = GalleryDatabase.instance.recycledDao()

    @JvmStatic
    fun recycledStore(): RecycledStore = RecycledStore(recycleDao())

    @JvmStatic
    fun repository(): TaskQueue = TaskQueue(recycleDao())
}
