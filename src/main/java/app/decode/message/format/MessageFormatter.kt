package app.decode.message.format

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append form
// writes that text and then the value into the caller's builder and returns the builder's whole text.
object MessageFormatter {
    @JvmStatic
    fun decodeAppend(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }
}
