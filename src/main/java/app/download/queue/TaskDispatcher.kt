package app.download.queue

import android.content.Context
import app.data.query.MediaStoreImageRepository
import app.data.query.VideoStore
import app.decode.TextDecoder
import app.media.model.DeleteResult
import app.media.model.MediaItem
import app.navigation.FileStorage
import app.navigation.PendingStore
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.FileUtil
import app.recycle.dao.impl.RecycledItem
import app.selection.Job2
import com.t.n.StringDecoder

/**
 * 图片移动任务：负责将源文件复制到缓存目录，处理成功后写入记录
 */
class TaskDispatcher(
    private val task: Job2.Box,
    var context: Context,
    var listener: ((DeleteResult) -> Unit)? = null
) : Job2 {
    override fun execute(): Boolean {
        Logger2.d(StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 0))
        val box = task.value
        if (box is MediaItem) {
            val src = box.subtitle2 ?: return true

            val destPath = resolveCachePath(src) ?: return true
            Logger2.d(StringDecoder.decode(byteArrayOf(), 8), TextDecoder.decode(byteArrayOf(), 22) + destPath)


            val src2 = box.subtitle2
            val ok = FileStorage.copyFile(src2!!, destPath)
            Logger2.d(TextDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 116) + ok)
            if (ok) {
                dispatchDownload(box) { result ->
                    when (result) {
                        DeleteResult.SUCCESS -> {
                            val mime = when {
                                box.isRemotePath -> StringDecoder.decode(byteArrayOf(), 58)
                                box.isLocalPath -> TextDecoder.decode(byteArrayOf(), 126)
                                else -> null
                            }
                            val dao = PendingStore.recycleDao()
                            val originalId = box.itemId2!!
                            val size = box.position2
                            dao.insert(
                                RecycledItem(originalId, destPath, size, mime, System.currentTimeMillis())
                            )
                            listener?.invoke(result)
                        }
                        DeleteResult.ERROR -> {
                            listener?.invoke(result)
                            FileUtil.deletePath(box.subtitle2)
                        }
                        else -> {}
                    }
                }
            }
        } else if (box is List<*>) {
            val items = box as? List<MediaItem> ?: return true
            Logger2.d(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 57) + box)

            downloadBatch(items) { result ->
                when (result) {
                    DeleteResult.SUCCESS,
                    DeleteResult.ERROR -> {
                        listener?.invoke(result)
                    }
                    else -> {}
                }
            }
        }
        return true
    }

    private fun dispatchDownload(
        box: MediaItem,
        function: (DeleteResult) -> Unit
    ) {
        if (box.isRemotePath) {
            MediaStoreImageRepository().deleteItem(context, box, function)
        } else {
            VideoStore().processItems(context, box, function)
        }
    }

    private fun resolveCachePath(src: String): String? {
        val cacheDir = FileStorage.getDefaultCacheDir()
        return cacheDir.absolutePath + "/" + FileStorage.getFileName(src)
    }

    private fun downloadBatch(
        items: List<MediaItem>,
        onResult: (DeleteResult) -> Unit
    ) {
        MediaStoreImageRepository().deleteItems(context, items, onResult)
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 148)
    }
}
