/*
 * Groups an optional header, a timestamp and optional entries in a mutable data class, described
 * through toString.
 */
package app.download.model

import app.support.text.codec.impl.StringDecoder
import com.text.cipher.TextCipher

data class Section(
    var header: LabelValue? = null,
    var timestamp: Long = 0,
    var entries: List<ListItem>? = null,
) {

    override fun toString(): String {
        // A null header or entries list prints as the text null.
        return StringDecoder.decode(byteArrayOf(), 72) + header +
            TextCipher.decode(byteArrayOf(), 157) + timestamp +
            TextCipher.decode(byteArrayOf(), 178) + entries + ")"
    }
}
