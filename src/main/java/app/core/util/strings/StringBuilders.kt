package app.core.util.strings

/** Small StringBuilder helpers. */
object StringBuilders {
    @JvmStatic
    fun newBuilderChar(c: Char): StringBuilder = StringBuilder().append(c)

    /** Appends [value] and [c], and returns the builder's whole text. */
    @JvmStatic
    fun appendStringCharRet(builder: StringBuilder, value: String?, c: Char): String =
        builder.append(value).append(c).toString()
}
