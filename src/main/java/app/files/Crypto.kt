package app.files

import androidx.collection.ArrayMap

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object Crypto {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(decode(src, key)).append(value)

    @JvmStatic
    fun appendDecodedToString(src: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(decode(src, key)).append(value).toString()

    @JvmStatic
    fun newArrayMapLookup(src: ByteArray, key: Int, value: String?): ArrayMap<String, String?> =
        ArrayMap<String, String?>().apply { put(decode(src, key), value) }
}
