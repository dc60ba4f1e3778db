/*
 * Holds one reverse-geocoded address bound from JSON keys: a structured address component, a
 * formatted address string, and optional lists of areas of interest, POIs, road intersections and
 * roads.
 */
package app.geocode.response

import app.decode.Base64Decryptor
import app.json.annotations.JsonKey
import com.strings.decode.StringDecoder

data class RegeoAddress(
    @field:JsonKey("addressComponent")
    val addressComponent: RegeocodeAddress,
    @field:JsonKey("aois")
    val areasOfInterest: List<Any>?,
    @field:JsonKey("formatted_address")
    val formattedAddress: String,
    @field:JsonKey("pois")
    val pois: List<Any>?,
    @field:JsonKey("roadinters")
    val roadIntersections: List<Any>?,
    @field:JsonKey("roads")
    val roads: List<Any>?
) {
    // Field labels are kept encoded and decoded on each call.
    override fun toString(): String = buildString {
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 220))
        append(addressComponent)
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225))
        // areasOfInterest, pois, roadIntersections and roads may be null.
        // StringBuilder.append(Any?) writes the text null for them instead of throwing.
        append(areasOfInterest)
        append(StringDecoder.decode(byteArrayOf(), 100))
        append(formattedAddress)
        append(StringDecoder.decode(byteArrayOf(), 38))
        append(pois)
        append(StringDecoder.decode(byteArrayOf(), 191))
        append(roadIntersections)
        append(StringDecoder.decode(byteArrayOf(), 100))
        append(roads)
        // The closing parenthesis here is a plain literal, not a TextBuilders call as in the other
        // response classes.
        append(")")
    }
}
