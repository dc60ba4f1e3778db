package app.decode

// Hidden-string helper: appends the bytes as they stand, as text, then the value; decodes nothing.
object DecodedAppender {
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)
}
