/*
 * Holds a label and value pair, and toString chains a decoded prefix, the label, a decoded
 * separator, then the value and ')' through TextBuilders.
 */
package app.download.model

import app.decode.strings.ByteStringDecoder
import app.files.TextBuilders

data class LabelValue(
    var label: String = "",
    val value: String = ""
) {
    override fun toString(): String =
        TextBuilders.appendStringCharRet(
            StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 217))
                .append(label)
                .append(ByteStringDecoder.decode(byteArrayOf(), 173)),
            value,
            ')'
        )
}
