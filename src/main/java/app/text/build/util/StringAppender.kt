package app.text.build.util

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append forms
// write that text and then the value into the caller's builder and return the builder's whole text.
object StringAppender {
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String?): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }
}
