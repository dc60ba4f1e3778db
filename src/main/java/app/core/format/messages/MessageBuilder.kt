package app.core.format.messages

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; both forms write
// that text and then the value into the caller's builder and return the builder's whole text.
object MessageBuilder {
    @JvmStatic
    fun appendAndBuild(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun concatAndBuild(src: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).toString()
}
