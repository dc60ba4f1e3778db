package app.decode.text.cipher

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object Base64Decryptor2 {
    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
