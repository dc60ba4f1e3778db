package oOO0o0oo.o000o0O.oo0O0o0o.oO0oOOO0.oO0oOOO0

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object oO0oOOO0 {
    @JvmStatic
    fun oO0oOOO0(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
