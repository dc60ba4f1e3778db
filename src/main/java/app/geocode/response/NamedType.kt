/*
 * Pairs a name and a type, each typed Any so that any JSON value shape can bind to it.
 */
package app.geocode.response

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.json.annotations.JsonKey
import com.strings.decode.StringDecoder

data class NamedType(
    @field:JsonKey("name")
    val name: Any,
    @field:JsonKey("type")
    val type: Any
) {
    // Field labels are kept encoded and decoded on each call.
    override fun toString(): String = TextBuilders.appendDecodedOnly(byteArrayOf(), 120, StringBuilder().apply {
        append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 249))
        append(name)
        append(StringDecoder.decode(byteArrayOf(), 173))
        append(type)
    })
}
