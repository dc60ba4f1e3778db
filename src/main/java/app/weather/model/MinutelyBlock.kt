/*
 * Forecast block whose minutely payload is of type T, with a keypoint summary string.
 */
package app.weather.model

import app.json.annotation.JsonFieldName

class MinutelyBlock<T> : ForecastBlock<T>() {
    @JsonFieldName(value = "minutely")
    var minutely: T? = null

    @JsonFieldName(value = "forecast_keypoint")
    var forecastKeypoint: String = ""
}
