package app.decode

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object oO0oOOO0 {
    @JvmStatic
    fun oO0oOOO0(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
