package app.base.text.codec.impl

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringCipher {
    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
