package app.decode

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringDecoder {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun decodeBytes(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    object Base64Decryptor {
        @JvmStatic
        fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

        @JvmStatic
        fun decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
    }

    object ByteStrings {
        object StringDecoder {
            object Base64Decryptor {
                @JvmStatic
                fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
            }
        }
    }
}
