package app.guard.text.builder.core

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append forms
// write that text and then the value into the caller's builder and return the builder's whole text.
object TextJoiner {
    /** A new builder that starts with [first]. */
    @JvmStatic
    fun start(first: Char): StringBuilder = StringBuilder().append(first)

    @JvmStatic
    fun closeWith(src: ByteArray, key: Int, builder: StringBuilder): String {
        builder.append(String(src, Charsets.UTF_8))
        return builder.toString()
    }

    @JvmStatic
    fun appendWith(src: ByteArray, key: Int, builder: StringBuilder, value: String?): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }

    @JvmStatic
    fun finishWith(src: ByteArray, key: Int, builder: StringBuilder): String {
        builder.append(String(src, Charsets.UTF_8))
        return builder.toString()
    }
}
