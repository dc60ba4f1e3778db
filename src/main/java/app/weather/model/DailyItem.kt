/*
 * Gson model of a daily forecast answer. Each measure is a list with one element per day, and the
 * nested classes describe those elements. Every field starts with an empty value, so a key absent
 * from the JSON leaves an empty list, an empty string or a default object instead of null.
 */
package app.weather.model

import app.config.model2.DateValue
import com.google.gson.annotations.SerializedName

/** Daily forecast of the weather service: one entry per day for each measure. */
class DailyItem {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("astro")
    var astro: List<Astro> = emptyList()

    @SerializedName("temperature")
    var temperature: List<DateValue> = emptyList()

    @SerializedName("humidity")
    var humidity: List<DateValue> = emptyList()

    @SerializedName("pressure")
    var pressure: List<DateValue> = emptyList()

    @SerializedName("visibility")
    var visibility: List<DateValue> = emptyList()

    @SerializedName("precipitation")
    var precipitation: List<DateValue> = emptyList()

    @SerializedName("wind")
    var wind: List<DayWind> = emptyList()

    /**
     * One sky condition per day, each wrapped in a ValueHolder of String.
     */
    @SerializedName("skycon")
    var skycon: List<ValueHolder<String>> = emptyList()

    /**
     * air_quality and life_index are objects whose inner lists hold the per-day entries, unlike
     * the lists at the top level.
     */
    @SerializedName("air_quality")
    var airQuality: AirQuality = AirQuality()

    @SerializedName("life_index")
    var lifeIndex: LifeIndex = LifeIndex()

    /** A day's sunrise and sunset times. */
    class Astro : PrecipitationInfo() {
        @SerializedName("sunrise")
        var sunrise: Time = Time()

        @SerializedName("sunset")
        var sunset: Time = Time()
    }

    /**
     * The time is kept as the text the service sends; nothing here parses it.
     */
    class Time {
        @SerializedName("time")
        var time: String = ""
    }

    /** A day's highest, lowest and average wind. */
    class DayWind : PrecipitationInfo() {
        /**
         * Each of max, min and avg is a Measure holding a speed and a direction.
         */
        @SerializedName("max")
        var max: Measure = Measure()

        @SerializedName("min")
        var min: Measure = Measure()

        @SerializedName("avg")
        var avg: Measure = Measure()
    }

    class AirQuality {
        @SerializedName("aqi")
        var aqi: List<DayAqi> = emptyList()
    }

    /** A day's air quality index, by the Chinese and the US scale. */
    class DayAqi : PrecipitationInfo() {
        /**
         * Pollutant is the same type that app.config.model2.AirQuality uses, so daily and current
         * readings share one shape.
         */
        @SerializedName("max")
        var max: app.config.model2.AirQuality.Pollutant = app.config.model2.AirQuality.Pollutant()

        @SerializedName("avg")
        var avg: app.config.model2.AirQuality.Pollutant = app.config.model2.AirQuality.Pollutant()

        @SerializedName("min")
        var min: app.config.model2.AirQuality.Pollutant = app.config.model2.AirQuality.Pollutant()
    }

    class LifeIndex {
        @SerializedName("ultraviolet")
        var ultraviolet: List<DayIndex> = emptyList()

        @SerializedName("comfort")
        var comfort: List<DayIndex> = emptyList()

        /**
         * coldRisk and carWashing are camel-case JSON keys, unlike the snake-case keys above.
         */
        @SerializedName("coldRisk")
        var coldRisk: List<DayIndex> = emptyList()

        @SerializedName("dressing")
        var dressing: List<DayIndex> = emptyList()

        @SerializedName("carWashing")
        var carWashing: List<DayIndex> = emptyList()
    }

    /** A day's life index level and its description. */
    class DayIndex : PrecipitationInfo() {
        /**
         * The level is a string, so it is kept exactly as sent rather than as a number.
         */
        @SerializedName("index")
        var index: String = ""

        @SerializedName("desc")
        var desc: String = ""
    }
}
