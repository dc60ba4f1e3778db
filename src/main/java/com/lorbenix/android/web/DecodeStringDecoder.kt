package com.lorbenix.android.web

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object DecodeStringDecoder {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
