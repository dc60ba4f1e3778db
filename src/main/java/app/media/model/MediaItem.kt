package app.media.model

import java.io.File

/**
 * One image or video of the device's media store.
 * itemId2: the store id; subtitle: the display name; subtitle2: the file path (data column);
 * position: the date or duration in ms; caption: the mime type or duration text;
 * position2: the secondary id (thumbnail); desc: the album or bucket; title: the artist or relative path.
 */
data class MediaItem(
    var itemId2: Long? = 0L,
    var subtitle: String? = null,
    var subtitle2: String? = null,
    var position: Long = 0L,
    var caption: String? = null,
    var position2: Long = 0L,
    var desc: String? = null,
    var title: String? = null,
) {
    /** Path the item was moved to (the recycle bin), when it was moved. */
    var path2: String? = null

    /** The item's file (the store's data path), as the image store reads it when deleting. */
    val fileData: String? get() = subtitle2

    /** The store id that content URIs are built on. */
    val id: Long? get() = itemId2

    /** An image: its mime type ([caption]) is an image type (the image store deletes it). */
    val isRemotePath: Boolean get() = caption?.startsWith("image/") == true

    /** A video: its mime type is a video type. */
    val isLocalPath: Boolean get() = caption?.startsWith("video/") == true

    /** The entry is a folder: its path names a directory. */
    val isDir: Boolean get() = subtitle2?.let { File(it).isDirectory } == true

    /** The entry stands for the folder above (named ".."). */
    val isParentDir: Boolean get() = subtitle == ".."
}
