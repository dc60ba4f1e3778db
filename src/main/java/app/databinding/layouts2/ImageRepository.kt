package app.databinding.layouts2

import android.content.Context
import app.data.query.MediaStoreImageRepository
import app.data.query.VideoStore
import app.media.model.ConnectionInfo
import app.media.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The gallery's media store: its images (MediaStoreImageRepository) and videos (VideoStore), a page at a time. */
class ImageRepository private constructor() {

    private val images = MediaStoreImageRepository()
    private val videos = VideoStore()

    /** The images of one folder. */
    fun listItems(context: Context, path: String): List<MediaItem>? =
        images.queryItemsInFolder(context, path, 1, Int.MAX_VALUE)

    /** A page of the images that match [query]. */
    fun fetchItems(context: Context, query: String, page: Int, pageSize: Int): List<MediaItem>? =
        images.queryPage(context, query, page, pageSize)

    /** A page of the videos that match [query]. */
    suspend fun fetchItemsSuspend(context: Context, query: String, page: Int, pageSize: Int): List<MediaItem>? =
        withContext(Dispatchers.IO) { videos.queryPage(context, query, page, pageSize) }

    /** The image store's folders. */
    suspend fun loadAllSuspend(context: Context): List<ConnectionInfo>? =
        withContext(Dispatchers.IO) { images.loadAll(context) }

    /** Deletes the item from its store (an image's or a video's) and counts the entries deleted. */
    suspend fun countItemSuspend(context: Context, item: MediaItem): Int = withContext(Dispatchers.IO) {
        if (item.isLocalPath) videos.processItems(context, item, null) else images.processItems(context, item, null)
    }

    companion object {
        @Volatile
        private var instance: ImageRepository? = null

        @JvmStatic
        fun getInstance(): ImageRepository = instance ?: synchronized(this) {
            instance ?: ImageRepository().also { instance = it }
        }
    }
}
