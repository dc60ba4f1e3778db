package app.core.trace

import app.common.json.annotation.JsonFieldName
import app.config.strings.StringTable
import com.google.gson.JsonElement

/**
 * Holds a primary IP address and an other name.
 */
class Address {
    companion object {
        /**
         * Parses a [JsonElement] into an [Address] instance.
         * Missing or null fields keep their empty default.
         *
         * @param element The JSON element containing address data.
         * @return A populated [Address] instance.
         */
        @JvmStatic
        fun fromJson(element: JsonElement): Address {
            val address = Address()
            val obj = element.asJsonObject

            obj.getAsJsonPrimitive(StringTable.Constants.PRIMARY_ADDRESS)
                ?.asString?.let { address.primaryAddress = it }
            obj.getAsJsonPrimitive(StringTable.Constants.OTHER_NAME)
                ?.asString?.let { address.otherName = it }

            return address
        }
    }

    /** Primary IP address. */
    @JsonFieldName("ip1")
    var primaryAddress: String = ""

    /** Other name. May be empty. */
    @JsonFieldName("o1")
    var otherName: String = ""
}
