/*
 * Immutable route record with a mutable message, whose toString joins every field in declaration
 * order between separators produced by decoder calls.
 */
package app.rules.evaluator

import app.ads.mediation.bidding.response.AdEvent
import app.decode.Base64Decryptor
import com.text.codec.StringDecoder

data class SessionRoute(
    val owner: AdEvent,
    val label: String,
    val path: String,
    val level: Int,
    var message: String
) {
    /**
     * Each separator comes from decoding an empty array with a fixed number, and the output closes
     * with a parenthesis.
     */
    override fun toString(): String {
        return "${StringDecoder.extendedStringCharDec(byteArrayOf(), 165)}$owner${
            StringDecoder.extendedStringCharDec(
                byteArrayOf(),
                134
            )
        }$label${StringDecoder.extendedStringCharDec(byteArrayOf(), 146)}$path${
            StringDecoder.extendedStringCharDec(
                byteArrayOf(),
                32
            )
        }$level${Base64Decryptor.extendedStringCharDec(byteArrayOf(), 168)}$message${
            ')'
        }"
    }
}
