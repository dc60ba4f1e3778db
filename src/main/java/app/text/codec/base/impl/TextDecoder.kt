package app.text.codec.base.impl

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object TextDecoder {
    @JvmStatic
    fun decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
