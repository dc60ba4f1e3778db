package app.util.strings.concat

/** String-builder helper of the account model's text form: appends a value and two closing characters. */
object StringConcat {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, c1: Char, c2: Char): String =
        builder.append(value).append(c1).append(c2).toString()
}
