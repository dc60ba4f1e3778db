package app.text.format.core

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the append form
// writes that text and then the value into the caller's builder and returns the builder's whole text.
object MessageBuilder {
    @JvmStatic
    fun decodeAndAppend(src: ByteArray, key: Int, builder: StringBuilder, value: String?): String =
        builder.append(String(src, Charsets.UTF_8)).append(value).toString()
}
