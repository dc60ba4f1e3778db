package app.common.strings.text.decode

// Hidden-string helper: appends the bytes as they stand, as text, then the value; decodes nothing.
object DecodingAppender {
    @JvmStatic
    fun appendTo(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)
}
