package com.text.codec

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringDecoder {
    @JvmStatic
    fun compute(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeBase64(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeString(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun extendedStringCharDec(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    // Called with named arguments (byteArray, xorkey): the bytes as they stand, as text.
    @JvmStatic
    fun decode(byteArray: ByteArray, xorkey: Int, form: Unit = Unit): String = String(byteArray, Charsets.UTF_8)

    // Called with the named argument entries: the bytes as they stand, as text.
    @JvmStatic
    fun decode(src: ByteArray, entries: Int, mode: Byte = 0): String = String(src, Charsets.UTF_8)
}
