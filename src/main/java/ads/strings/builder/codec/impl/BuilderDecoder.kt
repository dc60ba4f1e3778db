package ads.strings.builder.codec.impl

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
// Each member appends that text and the value to the caller's builder.
object BuilderDecoder {
    @JvmStatic
    fun buildWithString(src: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun buildWithText(src: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String) {
        builder.append(String(src, Charsets.UTF_8)).append(value)
    }

    @JvmStatic
    fun appendAndBuild(src: ByteArray, key: Int, builder: StringBuilder, value: Long): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).toString()
}
