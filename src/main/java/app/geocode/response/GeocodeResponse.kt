/*
 * Holds a geocode reply whose fields are bound to JSON keys through JsonKey annotations. toString
 * interleaves decoded label strings with the field values in declaration order.
 */
package app.geocode.response

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.json.annotations.JsonKey
import com.strings.decode.StringDecoder

/**
 * count, info, infoCode and status are plain Strings, so callers must parse count themselves
 * before using it as a number.
 */
data class GeocodeResponse(
    @field:JsonKey("count")
    val count: String,
    @field:JsonKey("geocodes")
    val geocodes: List<GeocodeResult>,
    @field:JsonKey("info")
    val info: String,
    @field:JsonKey("infocode")
    val infoCode: String,
    @field:JsonKey("status")
    val status: String
) {
    // Field labels are kept encoded and decoded on each call.
    override fun toString(): String = buildString {
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 69))
        append(count)
        append(StringDecoder.decode(byteArrayOf(), 83))
        append(geocodes)
        append(StringDecoder.decode(byteArrayOf(), 246))
        append(info)
        append(StringDecoder.decode(byteArrayOf(), 48))
        append(infoCode)
        append(StringDecoder.decode(byteArrayOf(), 143))
        // status is not appended directly: it goes to TextBuilders.appendStringCharRet together
        // with this builder and a ')' character.
        TextBuilders.appendStringCharRet(this, status, ')')
    }
}
