/*
 * Generic envelope for a weather reply. It wraps a result of type T, such as a forecast block,
 * together with status, API version, server time, language, unit and timezone fields. It also
 * holds the location.
 */
package app.weather.model

import app.json.annotation.JsonFieldName

open class WeatherResponse<T> {
    @JsonFieldName(value = "")
    var code: Int = 0

    /**
     * Stays null when the reply carries no result, so callers must check it before use.
     */
    @JsonFieldName(value = "result")
    var result: T? = null

    @JsonFieldName(value = "server_time")
    var serverTime: Long = 0

    @JsonFieldName(value = "status")
    var status: String = ""

    @JsonFieldName(value = "api_version")
    var apiVersion: String = ""

    @JsonFieldName(value = "api_status")
    var apiStatus: String = ""

    @JsonFieldName(value = "lang")
    var lang: String = ""

    @JsonFieldName(value = "unit")
    var unit: String = ""


    @JsonFieldName(value = "timezone")

    var timezone: String = ""

    @JsonFieldName(value = "location")
    var location:FloatArray = floatArrayOf(0F, 0F)

}
