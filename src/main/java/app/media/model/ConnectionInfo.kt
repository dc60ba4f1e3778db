/*
 * Holds one connection entry: its title, url, priority, category and address. Equality and hashing
 * use the title alone, so the data class's field-by-field versions are replaced. Two prefix checks
 * and a custom text form all depend on strings decoded at call time.
 */
package app.media.model

import android.text.TextUtils
import app.decode.Base64Decryptor
import com.t.n.StringDecoder

data class ConnectionInfo(
    var title: String = "",
    var url: String = "",
    var priority: Int = 0,
    var category: String = "",
    var address: String = ""
) {
    // Two entries are the same when their titles match; the other fields are ignored.
    override fun equals(other: Any?): Boolean {
        // For example, two entries titled "A" with different urls are equal, so a HashSet keeps
        // only the first one added.
        return when (other is ConnectionInfo) {
            true -> TextUtils.equals(other.title, title)
            else -> false
        }
    }

    // Must agree with equals, which looks at the title only.
    override fun hashCode(): Int {
        return title.hashCode()
    }

    /**
     * Decodes the prefix again on every call, then tests the address against it.
     */
    fun hasSecurePrefix() = address.startsWith(
        StringDecoder.decode(byteArrayOf(), 39)
    )

    fun hasAltPrefix() = address.startsWith(
        Base64Decryptor.decode(byteArrayOf(), 60)
    )

    /**
     * Alternates decoded labels with each field value in declaration order, then closes with ')'.
     */
    override fun toString() = StringBuilder()
        .append(StringDecoder.decode(byteArrayOf(), 244))
        .append(title)
        .append(
            Base64Decryptor.decode(byteArrayOf(), 193)
        )
        .append(url).append(
            Base64Decryptor.decode(byteArrayOf(), 132)
        )
        .append(priority)
        .append(
            Base64Decryptor.decode(byteArrayOf(), 154)
        )
        .append(category).append(
            Base64Decryptor.decode(byteArrayOf(), 22)
        )
        .append(address).append(')').toString()

}
