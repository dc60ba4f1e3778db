package app.util.strings.concat

import com.t.n.StringDecoder

/** String-builder helper of the account model's and the ad-load worker's log texts: appends values, hidden parts and closing characters. */
object StringConcat {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, c1: Char, c2: Char): String =
        builder.append(value).append(c1).append(c2).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, c1: Char): String =
        builder.append(value).append(c1).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringDecoder.decode(bytes, offset)).append(value)

    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, offset: Int, builder: StringBuilder, value: Any?, c1: Char): String =
        appendAndBuild(appendDecoded(bytes, offset, builder, value), "", c1)
}
