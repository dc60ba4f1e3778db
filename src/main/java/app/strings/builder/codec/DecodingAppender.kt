package app.strings.builder.codec

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append forms
// write that text and then the value into the caller's builder (the build forms return the builder's text).
object DecodingAppender {
    @JvmStatic
    fun appendString(src: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendInt(src: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun appendStringAndBuild(src: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun appendStringCharAndBuild(src: ByteArray, key: Int, builder: StringBuilder, value: String?, end: Char): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).append(end).toString()
}
