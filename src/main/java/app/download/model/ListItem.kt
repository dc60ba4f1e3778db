/*
 * Holds one list entry's display fields and optional track list in a mutable data class, with a
 * custom text form.
 */
package app.download.model

import android.graphics.drawable.Drawable
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

data class ListItem(
    var id: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0,
    var source : LabelValue? = null,
    var items : List<Track>? = null,
    var sortOrder: Int = -1
) {
    /**
     * Puts a decoded label before each of id, title, subtitle, timestamp and the track count. It
     * leaves out icon, source and sortOrder, and a null items list appends the text null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(Base64Decryptor.decrypt(byteArrayOf(), 175)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 254)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 114)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 24)).append(timestamp)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 39))
            .append(items?.size).toString()
    }
}
