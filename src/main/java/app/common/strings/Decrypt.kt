package app.common.strings

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object Decrypt {
    @JvmStatic
    fun statDecrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
