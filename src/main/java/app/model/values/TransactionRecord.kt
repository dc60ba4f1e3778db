/*
 * Holds one read-only transaction: a reference, a BigDecimal amount, a timestamp and four text
 * fields. Its toString appends each field after a decoded label, leaving memo for
 * TextBuilders.finishWithString to add with a closing parenthesis character.
 */
package app.model.values

import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import java.math.BigDecimal

data class TransactionRecord(
    val reference: String,
    val amount: BigDecimal,
    val timestamp: Long,
    val currency: String,
    val status: String,
    val note: String,
    val memo: String
) {
    override fun toString(): String {
        // The amount is appended through BigDecimal.toString, which can print exponent notation
        // for some scales.
        return TextBuilders.finishWithString(
            StringBuilder()
                .append(Base64Decryptor.decrypt(byteArrayOf(), 113)).append(reference)
                .append(StringDecoder.decode(byteArrayOf(), 231)).append(amount)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 171)).append(timestamp)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 9)).append(currency)
                .append(StringDecoder.decode(byteArrayOf(), 231)).append(status)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 107)).append(note)
                .append(StringDecoder.decode(byteArrayOf(), 66)),
            memo,
            ')'
        )
    }
}
