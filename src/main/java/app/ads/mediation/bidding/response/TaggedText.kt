/*
 * Data class pairing an integer offset with text. A shared empty instance, (0, ""), stands in for
 * no value.
 */
package app.ads.mediation.bidding.response

import app.decode.StringDecoder.ByteStrings.StringDecoder.Base64Decryptor
import com.t.n.StringDecoder

data class TaggedText(val offset: Int, val text: String) {

    /**
     * True for offset 0 with empty text, whichever instance holds those values.
     */
    fun isEmptyValue(): Boolean = this == EMPTY || (offset == 0 && text.isEmpty())

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 254) +
            offset +
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                214,
            ) +
            text +
            ")"

    companion object {
        private val EMPTY = TaggedText(0, "")

        /**
         * empty() and none() return the same instance.
         */
        fun empty(): TaggedText = EMPTY

        fun none(): TaggedText = EMPTY
    }
}
