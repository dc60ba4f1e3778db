package stringcodec.runtime.support.bytes.decoder

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object ByteStringDecoder {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
