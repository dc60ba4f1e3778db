/*
 * Hashes a string's UTF-8 bytes with MessageDigest and renders the digest as lowercase hex. The
 * three digest methods differ only in the algorithm name, which each obtains from a decoder call
 * at runtime, and all of them share toHex. If getInstance or digest throws, for example on an
 * algorithm name the provider does not support, they print the stack trace and return an empty
 * string.
 */
package app.network.util

import app.text.decode.core.impl.TextDecoder
import com.t.n.StringDecoder
import java.security.MessageDigest

@Suppress("unused", "PrivatePropertyName")
object DigestUtil {
    fun digestHex(token: String): String {
        var hex = ""
        try {
            val messageDigest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 48))
            val digest = messageDigest.digest(token.toByteArray(Charsets.UTF_8))
            // If an exception is thrown before this line, hex keeps its initial empty value.
            hex = toHex(digest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hex
    }

    fun toHex(bytes: ByteArray): String {
        val builder = StringBuilder()
        for (byte in bytes) {
            // Masking with 255 maps signed bytes to 0 to 255, so byte -1 gives "ff" rather than
            // "ffffffff".
            val hexString = Integer.toHexString(byte.toInt() and 255)
            // Values below 16 produce one hex digit, for example 10 gives "a", so a decoded prefix
            // is appended before it.
            if (hexString.length < 2) {
                builder.append(TextDecoder.decode(byteArrayOf(), 239))
            }
            builder.append(hexString)
        }
        return builder.toString()
    }

    fun digestHexSecond(token: String): String {
        return try {
            // Same flow as digestHex, except that the algorithm name comes from StringDecoder.
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 191)).digest(token.toByteArray(Charsets.UTF_8))
            toHex(digest)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun digestHexThird(token: String): String {
        return try {
            val digest = MessageDigest.getInstance(TextDecoder.decode(byteArrayOf(), 176)).digest(token.toByteArray(Charsets.UTF_8))
            toHex(digest)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
