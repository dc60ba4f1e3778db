/*
 * Holds an ad's ratio with its width and height as strings. toString joins each field with decoded
 * label fragments.
 */
package app.feature.player

import com.t.n.StringDecoder
import lib.text.codec.ByteStrings

data class AdSize(
    val ratio: Double,
    val width: String,
    val height: String,
) {
    override fun toString(): String {
        return "${ByteStrings.decode(byteArrayOf(), 118)}$ratio${StringDecoder.decode(byteArrayOf(), 46)}$width${ByteStrings.decode(byteArrayOf(), 73)}$height" + ")"
    }
}
