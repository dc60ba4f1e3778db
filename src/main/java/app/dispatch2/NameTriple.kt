/*
 * Holds three name parts; toString joins them, each preceded by a decoded separator, and ends with
 * a closing parenthesis.
 */
package app.dispatch2

import app.decode.Base64Decryptor

internal data class NameTriple(
    val firstName: String,
    val lastName: String,
    val middleInitial: String
) {
    override fun toString(): String {
        return buildString {
            append(Base64Decryptor.decode(byteArrayOf(), 0))
            append(firstName)
            append(Base64Decryptor.decode(byteArrayOf(), 12))
            append(lastName)
            append(Base64Decryptor.decode(byteArrayOf(), 114))
            append(middleInitial)
            append(')')
        }
    }
}
