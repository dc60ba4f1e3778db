package app.binding.generated2

/** Hidden-string helper: returns the bytes as they stand, as text. */
object AppContainer {
    fun decodeBase64Decrypt(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)
}
