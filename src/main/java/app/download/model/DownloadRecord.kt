/*
 * Mutable download record whose equals and hashCode look only at filePath, so records sharing a
 * path match as one entry.
 */
package app.download.model

import android.net.Uri
import com.t.n.StringDecoder
import java.util.Objects

data class DownloadRecord(
    var name: String? = null,
    var downloadId: Long = 0,
    var size: Long = 0,
    var filePath: String? = null,
    var url: String? = null,
    var contentUri: Uri? = null,
    var mimeType: String? = null,
    var paused: Boolean = false
) {
    // Records are identified by their file path only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fields other than filePath are ignored, so two records with null paths are equal.
        return other != null && javaClass == other!!.javaClass && filePath == (other as DownloadRecord).filePath
    }

    override fun hashCode(): Int {
        return Objects.hash(filePath)
    }

    fun isMarkerUrl(): Boolean {
        // Compares url case-sensitively against a string decoded on each call.
        return url.equals(StringDecoder.decode(byteArrayOf(), 252), ignoreCase = false)
    }
}
