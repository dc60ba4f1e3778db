package app.text.decode.core.impl

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringDecoder {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
