package app.common.strings.encoded

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object EncodedConstants {
    @JvmStatic
    fun decodeEncodedString(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
