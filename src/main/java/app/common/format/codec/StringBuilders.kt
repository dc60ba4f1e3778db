package app.common.format.codec

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append form
// writes that text, the value and the suffix into the caller's builder and returns the builder's whole text.
object StringBuilders {
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(String(src, Charsets.UTF_8)).append(value).append(suffix)
        return builder.toString()
    }
}
