/*
 * Pairs a count with a label; toString hands a builder holding a decoded prefix, the count and a
 * second decoded piece to TextBuilders.appendStringCharRet along with the label and a closing
 * parenthesis.
 */
package app.agreement.dialog

import app.files.TextBuilders
import app.files.codec.TextCodec
import com.t.n.StringDecoder

data class CountedLabel(val count: Int, val label: String) {
    override fun toString(): String = TextBuilders.appendStringCharRet(
        StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 168))
            .append(count)
            .append(TextCodec.decode(byteArrayOf(), 142)),
        label, ')'
    )
}
