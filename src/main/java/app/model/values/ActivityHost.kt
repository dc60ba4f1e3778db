/*
 * Value pairing a key string with a Long timestamp; data-class equality and hashing use both
 * fields.
 */
package app.model.values

import app.files.Crypto
import com.t.n.StringDecoder

data class ActivityHost(
    val key: String,
    val timestamp: Long
) {

    /**
     * Builds text from decoded fragments, then key and timestamp, closed by ')'.
     */
    override fun toString(): String {
        val key2 = byteArrayOf()
        return StringBuilder()
            .append(StringDecoder.decode(key2, 198)).append(key)
            .append(Crypto.decrypt(key2, 44))
            .append(timestamp).append(')')
            .toString()
    }
}
