/*
 * Value holder for three strings, with equality and hashing over all three so it works as a map
 * key or set element. toString puts decoded separators between the fields.
 */
package app.ads.mediation.bidding.response

import app.decode.StringDecoder.ByteStrings.StringDecoder.Base64Decryptor
import com.t.n.StringDecoder

class StringTriple(val first: String, val second: String, val third: String) {

    /**
     * Fields are compared in order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StringTriple
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over the same three fields that equals compares. Equal
        // triples therefore always share a hash.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    override fun toString(): String {
        // The output is a decoded prefix, then first, a separator, second, a separator, third and
        // a decoded suffix.
        return StringBuilder()
            .append(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    109,
                ),
            )
            .append(first)
            .append(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    77,
                ),
            )
            .append(second)
            .append(StringDecoder.decode(byteArrayOf(), 249))
            .append(third)
            .append(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    176,
                ),
            )
            .toString()
    }
}
