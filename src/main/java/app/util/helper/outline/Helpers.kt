package app.util.helper.outline

// Hidden-string helper: appends the bytes as they stand, as text, then the value; decodes nothing.
object Helpers {
    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)
}
