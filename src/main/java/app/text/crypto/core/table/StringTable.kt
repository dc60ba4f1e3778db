package app.text.crypto.core.table

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringTable {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
