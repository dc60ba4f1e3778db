package app.download.model

import android.net.Uri

/**
 * One file found by a scan: its owner ([id], a package name where it has one), its kinds, where it
 * lies ([label], the path that clearing deletes), its [size] in bytes and, for media, its artwork.
 */
data class Track(
    var id: String?,
    var type: Int,
    var fileType: Int,
    var url: String,
    var description: String,
    var time: Long,
    var size: Long,
    var label: String,
    var artUri: Uri? = null,
    var cacheSuffix: Int = 0
) {
    /** The file's size in bytes. */
    val length: Long
        get() = size

    val artwork: Uri?
        get() = artUri

    /** The kind of junk the file is (its [type]), by which the cart groups its tracks. */
    val position: Int
        get() = type
}
