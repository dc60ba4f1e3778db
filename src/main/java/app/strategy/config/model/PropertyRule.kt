/*
 * Holds one property rule read from JSON: a compare type, a property key and a threshold.
 */
package app.strategy.config.model

import app.data.json.annotation.JsonFieldName
import app.decode.Base64Decryptor
import com.text.decode.StringDecoder

class PropertyRule {

    companion object {
        @JvmField
        val decodedConstantA = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 207)
        @JvmField
        val decodedConstantB = StringDecoder.decode(byteArrayOf(), 62)
        @JvmField
        val decodedConstantC = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217)
    }

    @field:JsonFieldName("prop_compare_type")
    var compareType: String = ""

    @field:JsonFieldName("prop_key")
    var key: String = ""

    /**
     * Stored as a String rather than a number, so any numeric comparison needs a conversion first.
     */
    @field:JsonFieldName("threshold")
    var threshold: String = ""
}
