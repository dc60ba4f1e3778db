/*
 * Data class holding a title, subtitle and Drawable icon, plus a mutable selected flag that
 * defaults to true.
 */
package app.model.values

import android.graphics.drawable.Drawable
import app.files.Crypto
import com.t.n.StringDecoder

data class ApiException(
    val title: String,
    val subtitle: String,
    val icon: Drawable,
    var selected: Boolean = true
) {

    /**
     * Places a decoded fragment before each field in declaration order and ends with ')'; the icon
     * adds its own toString text.
     */
    override fun toString(): String {
        val key = byteArrayOf()
        return StringBuilder()
            .append(StringDecoder.decode(key, 129)).append(title)
            .append(StringDecoder.decode(key, 38)).append(subtitle)
            .append(Crypto.decrypt(key, 110)).append(icon)
            .append(StringDecoder.decode(key, 188))
            .append(selected).append(')')
            .toString()
    }
}
