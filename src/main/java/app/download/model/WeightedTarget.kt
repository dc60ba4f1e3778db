/*
 * Pairs a weight, default 100, with an optional Section, and toString joins decoded text, the
 * weight, the target and ')'.
 */
package app.download.model

import app.decode.strings.ByteStringDecoder
import com.text.decode.StringDecoder

data class WeightedTarget(
    var weight: Int = 100,
    var target: Section? = null
) {
    override fun toString() = StringDecoder.decode(byteArrayOf(), 159) + weight + ByteStringDecoder.decode(byteArrayOf(), 243) + target + ")"
}
