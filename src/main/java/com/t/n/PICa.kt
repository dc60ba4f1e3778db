package com.t.n

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object PICa {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun oO0oOOO0(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
