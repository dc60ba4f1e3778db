package app.util.text.builder

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object StringBuilderHelper {
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)
}
