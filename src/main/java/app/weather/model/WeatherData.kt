/*
 * Gson model for current weather conditions, each field bound to its JSON key through the aliased
 * SerializedName. Numbers default to zero, strings to empty, and nested objects to new instances,
 * and these defaults apply when a key is missing from the response. getSkyconDescription converts
 * the raw skycon code into text through a shared resolver.
 */
package app.weather.model

import app.config.model2.AirQuality
import app.config.model2.ConstantStrings
import app.config.model2.LifeIndex
import app.weather.model.Measure
import app.config.model2.Precipitation
import com.google.gson.annotations.SerializedName as oo0O0o0o

class WeatherData {

    @oo0O0o0o("visibility")
    var visibility: Float = 0f
    @oo0O0o0o("dswrf")
    var dswrf: Float = 0f
    @oo0O0o0o("apparent_temperature")
    var apparentTemperature: Float = 0f
    @oo0O0o0o("temperature")
    var temperature: Float = 0f
    @oo0O0o0o("cloudrate")
    var cloudRate: Float = 0f
    @oo0O0o0o("pressure")
    var pressure: Float = 0f
    @oo0O0o0o("humidity")
    var humidity: Float = 0f
    @oo0O0o0o("status")
    var status: String = ""
    @oo0O0o0o("skycon")
    var skycon: String = ""
    @oo0O0o0o("wind")
    var wind: Measure = Measure()
    @oo0O0o0o("precipitation")
    var precipitation: Precipitation = Precipitation()
    @oo0O0o0o("air_quality")
    var airQuality: AirQuality = AirQuality()
    @oo0O0o0o("life_index")
    var lifeIndex: LifeIndex = LifeIndex()

    /**
     * Passes the raw skycon code, even when empty, to ConstantStrings.resolver, so the text
     * returned depends entirely on that resolver's mapping.
     */
    fun getSkyconDescription(): String {
        return ConstantStrings.resolver.describeSkycon(skycon)
    }
}
