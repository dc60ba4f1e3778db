package app.download.helper

import android.app.DownloadManager
import android.content.Context
import app.fragment.AppContextHolder
import java.util.concurrent.CopyOnWriteArrayList

// Looks up the system download manager's record of a finished download and hands it to the listeners.
object DownloadHelper {

    data class DownloadResult(val id: Long, val status: Int, val localUri: String?, val reason: Int)

    private val listeners = CopyOnWriteArrayList<(Long, DownloadResult?) -> Unit>()

    fun addListener(listener: (Long, DownloadResult?) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Long, DownloadResult?) -> Unit) {
        listeners.remove(listener)
    }

    fun queryDownload(downloadId: Long): DownloadResult? {
        val context: Context = AppContextHolder.application
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return null
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                val uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                return DownloadResult(downloadId, status, uri, reason)
            }
        }
        return null
    }

    fun notifyCompletion(downloadId: Long, result: DownloadResult?) {
        for (listener in listeners) {
            listener(downloadId, result)
        }
    }
}
