package app.util.builder.format

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append forms
// write that text and then the value (and suffix) into the caller's builder and return the builder's whole text.
object DecodedAppender {
    @JvmStatic
    fun appendDecodedWithSuffix(src: ByteArray, key: Int, builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(String(src, Charsets.UTF_8)).append(value).append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(value).append(suffix)
        return builder.toString()
    }
}
