/*
 * Holds a nullable list of MediaItem, a selected position and two optional callbacks.
 */
package app.media.model

import app.decode.Base64Decryptor
import app.recycle.dao.impl.RecycledItem
import com.t.n.StringDecoder

data class ItemListState(
    var items: MutableList<MediaItem>? = null,
    var selected: Int = 0,
    var onItemSelected: ((MediaItem) -> Unit)? = null,
    var onChanged: ((RecycledItem) -> Unit)? = null
) {
    /**
     * Concatenates decoded labels with each field; a null list or callback appears as "null".
     */
    override fun toString(): String = Base64Decryptor.decode(byteArrayOf(), 240) + items +
            StringDecoder.decode(byteArrayOf(), 48) + selected + Base64Decryptor.decode(
        byteArrayOf(),
        252
    ) + onItemSelected + Base64Decryptor.decode(byteArrayOf(), 79) + onChanged + ")"
}
