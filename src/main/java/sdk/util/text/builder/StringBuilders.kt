package sdk.util.text.builder

/** Text building helpers for toString forms. */
object StringBuilders {
    /** Appends [value] and then [last] to [builder]; returns the builder's whole text. */
    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Int, last: Char): String =
        builder.append(value).append(last).toString()
}
