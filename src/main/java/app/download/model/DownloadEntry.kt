/*
 * Holds a download's id, title, size and mutable location fields.
 */
package app.download.model

import android.net.Uri

data class DownloadEntry(
    val downloadId: Long = 0,
    val title: String = "",
    val size: Long = 0,
    var filePath: String = "",
    var url: String = "",
    var contentUri: Uri? = null
)
