/*
 * Describes one event module read from JSON: its event name and type, module type, timing and
 * iteration counts, window periods and the property rules it carries. Each field is bound to a
 * snake_case key through JsonFieldName, and fields start as empty strings, zero or empty lists.
 */
package app.strategy.config.model

import app.data.json.annotation.JsonFieldName
import app.decode.Base64Decryptor
import com.text.decode.StringDecoder

class EventModule {

    /**
     * Each constant is computed once, when the class is initialized, by passing a byte array and a
     * number to one of two decoders.
     */
    companion object {
        @JvmField
        val decodedConstantD = StringDecoder.decode(byteArrayOf(), 48)
        @JvmField
        val decodedConstantE = StringDecoder.decode(byteArrayOf(), 53)
        @JvmField
        val decodedConstantF = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129)
        @JvmField
        val decodedConstantG = StringDecoder.decode(byteArrayOf(), 46)
        @JvmField
        val decodedConstantH = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 210)
        @JvmField
        val decodedConstantI = StringDecoder.decode(byteArrayOf(), 135)
        @JvmField
        val decodedConstantJ = StringDecoder.decode(byteArrayOf(), 103)
    }

    @field:JsonFieldName("computing_time")
    var computingTime: Int = 0

    @field:JsonFieldName("iterative_num")
    var iterativeNum: Int = 0

    @field:JsonFieldName("event_name")
    var eventName: String = ""

    @field:JsonFieldName("event_type")
    var eventType: String = ""

    @field:JsonFieldName("module_rules")
    var moduleRules: List<PropertyRule> = emptyList()

    @field:JsonFieldName("module_type")
    var moduleType: String = ""

    @field:JsonFieldName("window_periods")
    var windowPeriods: List<String> = emptyList()
}
