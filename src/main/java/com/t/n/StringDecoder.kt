package com.t.n

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringDecoder {
    @JvmStatic
    fun d(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun dText(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeBinary(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeString(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun getApiStringAttestation3(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun s(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    // Called with the named arguments (encryptedData, key): the bytes as they stand, as text.
    @JvmStatic
    fun decode(encryptedData: ByteArray, key: Int, form: Unit = Unit): String = String(encryptedData, Charsets.UTF_8)
}
