package oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object oO0oOOO0 {
    @JvmStatic
    fun ooOO00o0(src: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun oooOOooO(src: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(src, Charsets.UTF_8)).toString()
}
