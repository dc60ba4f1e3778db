package com.strings.packed

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object PackedStrings {
    @JvmStatic
    fun unpack(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
