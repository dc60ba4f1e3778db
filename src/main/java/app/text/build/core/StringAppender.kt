package app.text.build.core

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append forms
// write that text and then the value into the caller's builder and return the builder's whole text.
object StringAppender {
    @JvmStatic
    fun appendInt(src: ByteArray, key: Int, builder: StringBuilder, value: Int): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }

    /** Appends the text, the value and the closing char, and gives the builder's whole text. */
    @JvmStatic
    fun finish(src: ByteArray, key: Int, builder: StringBuilder, value: String?, end: Char): String {
        builder.append(String(src, Charsets.UTF_8)).append(value).append(end)
        return builder.toString()
    }
}
