package com.text.cipher

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringFog {
    @JvmStatic
    fun decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
