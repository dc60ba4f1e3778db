package app.text.build.impl

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append forms
// write that text and then the value into the caller's builder and return the builder's whole text.
object StringBuilders {
    /** A new builder that starts with [text]. */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder().append(text)

    /** A new builder that starts with [first]. */
    @JvmStatic
    fun builderOf(first: Char): StringBuilder = StringBuilder().append(first)

    @JvmStatic
    fun appendPair(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendPairToString(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendEntry(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntToString(src: ByteArray, key: Int, builder: StringBuilder, value: Int): String {
        builder.append(String(src, Charsets.UTF_8)).append(value)
        return builder.toString()
    }

    @JvmStatic
    fun appendDecodedToString(src: ByteArray, key: Int, builder: StringBuilder): String {
        builder.append(String(src, Charsets.UTF_8))
        return builder.toString()
    }

    @JvmStatic
    fun appendEntryCharToString(src: ByteArray, key: Int, builder: StringBuilder, value: Any?, end: Char): String {
        builder.append(String(src, Charsets.UTF_8)).append(value).append(end)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntCharToString(builder: StringBuilder, value: Int, end: Char): String {
        builder.append(value).append(end)
        return builder.toString()
    }

    @JvmStatic
    fun appendValueCharToString(builder: StringBuilder, value: Any?, end: Char): String {
        builder.append(value).append(end)
        return builder.toString()
    }
}
