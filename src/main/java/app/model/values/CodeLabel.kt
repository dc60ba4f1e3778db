/*
 * Pairs an integer code with its text; toString appends a decoded label and code, then
 * TextBuilders finishes with text and ')'.
 */
package app.model.values

import app.decode.Base64Decryptor
import app.files.TextBuilders

data class CodeLabel(
    val code: Int,
    val text: String
) {
    override fun toString(): String {
        return TextBuilders.finishWithString(
            StringBuilder()
                .append(Base64Decryptor.decrypt(byteArrayOf(), 58)).append(code)
                .append(Base64Decryptor.decrypt(byteArrayOf(), 219)),
            text,
            ')'
        )
    }
}
