/*
 * Turns optional or raw ad-type values into ad-type strings. It gives a default for missing types
 * and maps a bidding source's raw type, which for some types also depends on its render type.
 */
package ad.bidding.info

import app.decode.Base64Decryptor
import com.t.n.StringDecoder

object AdTypeResolver {

    fun nonEmptyOrDefault(at: String?): String =
        if (at.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 240) else at

    @Deprecated("legacy")
    fun passThrough(token: String): String = token

    fun getRawTypeOrEmpty(a: BiddingInfo?): String = a?.rawType ?: ""

    /**
     * Null gives an empty string, and an unmatched raw type comes back unchanged. For two raw
     * types, the result also depends on whether renderType matches a second constant.
     */
    fun mapRawType(a: BiddingInfo?): String = if (a == null) "" else when (a.rawType) {
        StringDecoder.decode(byteArrayOf(), 84) ->
            if (a.renderType == StringDecoder.decode(byteArrayOf(), 226)) StringDecoder.decode(byteArrayOf(), 6) else Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 68)
        StringDecoder.decode(byteArrayOf(), 105) -> StringDecoder.decode(byteArrayOf(), 215)
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 228) -> StringDecoder.decode(byteArrayOf(), 149)
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 17) ->
            if (a.renderType == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 82)) StringDecoder.decode(byteArrayOf(), 31)
            else StringDecoder.decode(byteArrayOf(), 234)
        else -> a.rawType
    }
}
