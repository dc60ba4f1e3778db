package app.core.trace

import app.common.json.annotation.JsonFieldName
import app.config.strings.StringTable
import com.google.gson.JsonElement

/**
 * Represents a single report entry. Deserialized from a JSON
 * object using the [fromJson] factory.
 */
class ReportEntry {
    companion object {
        /** Sentinel value indicating a field has not been set. */
        const val UNSET = -1

        /**
         * Parses a [JsonElement] into a [ReportEntry] instance.
         * Missing fields retain their default value (0 for [timestamp],
         * [UNSET] for the other numbers, `null` for [address]).
         *
         * @param element The JSON element containing the report data.
         * @return A populated [ReportEntry] instance.
         */
        @JvmStatic
        fun fromJson(element: JsonElement): ReportEntry {
            val instance = ReportEntry()
            val obj = element.asJsonObject

            obj.getAsJsonPrimitive(StringTable.Constants.TIMESTAMP)?.let {
                instance.timestamp = it.asLong
            }
            obj.getAsJsonPrimitive(StringTable.Constants.RESPONSE_STATUS)?.let {
                instance.responseStatus = it.asInt
            }
            obj.getAsJsonPrimitive(StringTable.Constants.RESPONSE_COUNT)?.let {
                instance.responseCount = it.asInt
            }
            obj.getAsJsonObject(StringTable.Constants.IP)?.asJsonObject?.let {
                instance.address = Address.fromJson(it)
            }
            obj.getAsJsonPrimitive(StringTable.Constants.VERSION)?.let {
                instance.version = it.asInt
            }

            return instance
        }
    }

    /** Timestamp. Valid when > 0. */
    @JsonFieldName("ts")
    var timestamp: Long = 0

    /** IP address information. May be null. */
    @JsonFieldName("ip")
    var address: Address? = null

    /** Response status. Valid when != [UNSET]. */
    @JsonFieldName("rs")
    var responseStatus: Int = UNSET

    /** Response count. Valid when != [UNSET]. */
    @JsonFieldName("rc")
    var responseCount: Int = UNSET

    /** Report version number. */
    @JsonFieldName("v")
    var version: Int = UNSET

    /**
     * Checks whether the required fields are set.
     *
     * @return `true` if timestamp > 0, responseStatus != [UNSET],
     * and responseCount != [UNSET].
     */
    fun isValid(): Boolean =
        timestamp > 0 && responseStatus != UNSET && responseCount != UNSET
}
