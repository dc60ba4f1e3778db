/*
 * Data class pairing a name with a Double score.
 */
package app.model.values

import app.files.Crypto
import com.t.n.StringDecoder

data class AppContainer(
    val name: String,
    val score: Double
) {

    /**
     * Builds text from decoded fragments, name and score, ending with ')'.
     */
    override fun toString(): String {
        val key = byteArrayOf()
        return StringDecoder.decode(key, 117) + name +
            Crypto.decrypt(key, 88) + score +
            ")"
    }
}
