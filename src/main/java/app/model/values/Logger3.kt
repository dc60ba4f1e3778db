/*
 * Data class holding an index, a label, a hint and a Float scale.
 */
package app.model.values

import app.files.Crypto

data class Logger3(
    val index: Int,
    val label: String,
    val hint: String,
    val scale: Float
) {

    /**
     * Places a decrypted fragment before each field in declaration order, then appends ')'.
     */
    override fun toString(): String {
        val key = byteArrayOf()
        return Crypto.decrypt(key, 4) + index +
            Crypto.decrypt(key, 166) + label +
            Crypto.decrypt(key, 60) + hint +
            Crypto.decrypt(key, 51) + scale +
            ")"
    }
}
