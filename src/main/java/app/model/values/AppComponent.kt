/*
 * Holds one app component entry: a title, an optional icon, a priority and five mutable Long
 * values that start at zero. Its toString appends each field after a decoded label, then hands the
 * builder and delay to a TextBuilders helper.
 */
package app.model.values

import android.graphics.drawable.Drawable
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

/**
 * Only title, icon and priority are fixed at construction; the five var fields default to 0L and
 * can be set later.
 */
data class AppComponent(
    val title: String,
    val icon: Drawable?,
    val priority: Int,
    var timestamp: Long = 0L,
    var size: Long = 0L,
    var start: Long = 0L,
    var end: Long = 0L,
    var delay: Long = 0L
) {
    override fun toString(): String {
        // The decoded label strings are appended in field order, and delay goes through
        // finishWithLong with a closing parenthesis character.
        return TextBuilders.finishWithLong(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 252)).append(title)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 79)).append(icon)
                .append(StringDecoder.decode(byteArrayOf(), 235)).append(priority)
                .append(StringDecoder.decode(byteArrayOf(), 197)).append(timestamp)
                .append(StringDecoder.decode(byteArrayOf(), 181)).append(size)
                .append(StringDecoder.decode(byteArrayOf(), 175)).append(start)
                .append(StringDecoder.decode(byteArrayOf(), 138)).append(end)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 251)),
            delay,
            ')'
        )
    }
}
