/*
 * Forecast block whose hourly payload is of type T, with a keypoint summary string.
 */
package app.weather.model

import app.json.annotation.JsonFieldName

class HourlyBlock<T> : ForecastBlock<T>() {
    @JsonFieldName(value = "hourly")
    var hourly: T? = null

    @JsonFieldName(value = "forecast_keypoint")
    var forecastKeypoint: String = ""
}
