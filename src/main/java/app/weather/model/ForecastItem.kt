package app.weather.model

import com.google.gson.annotations.SerializedName

/** Hourly forecast of the weather service: one reading per hour for each measure. */
class ForecastItem {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("temperature")
    var temperature: List<ValueContainer<Float>> = emptyList()

    @SerializedName("apparent_temperature")
    var apparentTemperature: List<ValueContainer<Float>> = emptyList()

    @SerializedName("humidity")
    var humidity: List<ValueContainer<Float>> = emptyList()

    @SerializedName("pressure")
    var pressure: List<ValueContainer<Float>> = emptyList()

    @SerializedName("visibility")
    var visibility: List<ValueContainer<Float>> = emptyList()

    @SerializedName("skycon")
    var skycon: List<ValueContainer<String>> = emptyList()

    @SerializedName("wind")
    var wind: List<Wind> = emptyList()

    /** The name of the place the forecast is shown for; not part of the answer. */
    @Transient
    var name: String = ""

    /** An hour's wind. */
    class Wind : DateTimeInfo() {
        @SerializedName("speed")
        var speed: Float = 0f

        @SerializedName("direction")
        var direction: Float = 0f
    }
}
