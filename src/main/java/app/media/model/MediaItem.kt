package app.media.model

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

    /** Raw file data path kept when the item is restored. */
    var fileData: String? = null
}
