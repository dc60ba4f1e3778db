package app.common.strings.decode

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object ByteStrings {
    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
