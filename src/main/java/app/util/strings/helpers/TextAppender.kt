/*
 * Builds strings by putting the UTF-8 text of a byte array into a StringBuilder and then appending
 * a Long, Int or String value, plus a trailing char in one form. Every append form calls text
 * first, so the byte text always comes before the value. The AndBuild forms return the finished
 * String. The others return the same builder, so calls can be chained starting from builderOf.
 */
package app.util.strings.helpers

// Hidden-string helper: appends the bytes as they stand, as text, with the values; decodes nothing.
object TextAppender {
    /**
     * Bytes that are not valid UTF-8 become replacement characters instead of throwing.
     */
    private fun text(src: ByteArray): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun builderOf(s: String): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun appendTextLong(src: ByteArray, key: Int, builder: StringBuilder, value: Long): StringBuilder =
        builder.append(text(src)).append(value)

    @JvmStatic
    fun appendTextInt(src: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(text(src)).append(value)

    @JvmStatic
    fun appendTextString(src: ByteArray, key: Int, builder: StringBuilder, value: String): StringBuilder =
        builder.append(text(src)).append(value)

    @JvmStatic
    fun appendTextWithString(src: ByteArray, key: Int, builder: StringBuilder, value: String): StringBuilder =
        builder.append(text(src)).append(value)

    @JvmStatic
    fun appendTextWithLong(src: ByteArray, key: Int, builder: StringBuilder, value: Long): StringBuilder =
        builder.append(text(src)).append(value)

    @JvmStatic
    fun appendTextWithInt(src: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(text(src)).append(value)

    @JvmStatic
    fun appendTextAndBuild(src: ByteArray, key: Int, builder: StringBuilder, value: String): String =
        builder.append(text(src)).append(value).toString()

    @JvmStatic
    fun appendTextValueCharAndBuild(src: ByteArray, key: Int, builder: StringBuilder, value: String, c: Char): String =
        builder.append(text(src)).append(value).append(c).toString()
}
