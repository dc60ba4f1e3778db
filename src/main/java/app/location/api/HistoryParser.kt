/*
 * Maps real-time and daily weather answers onto WeatherDetail objects, rounding each number to a
 * whole value and keeping most of them as strings for display. fromApiItem fills one detail
 * stamped with the current time. parseForecast walks the daily temperature list and fills one
 * detail per day from the other daily lists at the same index. Both use applyWind for speed,
 * direction and wind level.
 */
package app.location.api

import app.weather.model.DailyItem
import app.weather.model.WeatherData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/** Turns the weather service's answers into the [WeatherDetail]s the weather pages show. */
class HistoryParser {

    /**
     * Parses year-month-day strings in the US locale; one instance serves every parseForecast call
     * on this parser.
     */
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** The current weather of a real-time answer. */
    fun fromApiItem(data: WeatherData): WeatherDetail {
        val detail = WeatherDetail()
        // One timestamp feeds updateDate, calendar and updateTime, so the three agree.
        val now = Date()
        detail.temperatureLevel = data.temperature.roundToInt()
        detail.temperature = data.temperature.roundToInt().toString()
        detail.windChill = data.apparentTemperature.roundToInt().toString()
        // Humidity arrives as a fraction: 0.63 becomes "63".
        detail.humidity = (data.humidity * 100).roundToInt().toString()
        // Pressure is divided by 100 before rounding: 101325 becomes "1013".
        detail.pressure = (data.pressure / 100).roundToInt().toString()
        detail.visibility = data.visibility.roundToInt().toString()
        applyWind(detail, data.wind.speed, data.wind.direction)
        // A missing index reads as 0, which still goes through precipBucket.
        val aqi = data.airQuality.aqi?.chn ?: 0f
        detail.airQualityIndex = aqi.roundToInt().toString()
        detail.airQualityLevel = Logger3.precipBucket(aqi.roundToInt())
        detail.uvIndex = data.lifeIndex.ultraviolet.desc
        detail.lifeLevel = data.lifeIndex.comfort.desc
        detail.weatherCode = data.skycon
        detail.description = data.getSkyconDescription()
        detail.updateDate = now
        detail.calendar = Calendar.getInstance().also { it.time = now }
        detail.updateTime = Logger3.formatDate(now)
        return detail
    }

    /** One [WeatherDetail] per day of a daily answer, in the answer's order, as the holder's details. */
    @Throws(ParseException::class)
    fun parseForecast(item: DailyItem): CityListHolder {
        val days = ArrayList<WeatherDetail>()
        // The temperature list sets the number of days. Each other list is read at the same index
        // with getOrNull, so a shorter list leaves those fields unset on the later days.
        for ((i, temperature) in item.temperature.withIndex()) {
            val detail = WeatherDetail()
            // A date the format cannot read throws ParseException, which ends the whole call
            // without a holder.
            val date = dayFormat.parse(temperature.date) ?: throw ParseException(temperature.date, 0)
            detail.updateDate = date
            detail.calendar = Calendar.getInstance().also { it.time = date }
            // calendar was set on the line above, so the non-null assertion holds.
            detail.dayName = Logger3.formatDayName(detail.calendar!!)
            detail.date = Logger3.formatDate(date)
            detail.temperatureHighLevel = temperature.max.roundToInt()
            detail.temperatureLowLevel = temperature.min.roundToInt()
            detail.temperatureHigh = temperature.max.roundToInt().toString()
            detail.temperatureLow = temperature.min.roundToInt().toString()
            item.humidity.getOrNull(i)?.let { detail.humidity = (it.avg * 100).roundToInt().toString() }
            item.pressure.getOrNull(i)?.let { detail.pressure = (it.avg / 100).roundToInt().toString() }
            item.visibility.getOrNull(i)?.let { detail.visibility = it.avg.roundToInt().toString() }
            item.wind.getOrNull(i)?.let { applyWind(detail, it.avg.speed, it.avg.direction) }
            item.skycon.getOrNull(i)?.value?.let { detail.weatherCode = it }
            item.astro.getOrNull(i)?.let {
                detail.sunriseTime = it.sunrise.time
                detail.sunsetTime = it.sunset.time
            }
            item.airQuality.aqi.getOrNull(i)?.let {
                detail.airQualityIndex = it.avg.chn.roundToInt().toString()
                detail.airQualityLevel = Logger3.precipBucket(it.avg.chn.roundToInt())
            }
            item.lifeIndex.ultraviolet.getOrNull(i)?.let { detail.uvIndex = it.desc }
            item.lifeIndex.comfort.getOrNull(i)?.let { detail.lifeLevel = it.desc }
            item.lifeIndex.coldRisk.getOrNull(i)?.let { detail.coldLevel = it.desc }
            item.lifeIndex.dressing.getOrNull(i)?.let { detail.dressingLevel = it.desc }
            days.add(detail)
        }
        val holder = CityListHolder()
        holder.raw = item
        holder.details = days
        // Marks when the answer was parsed, not the dates it covers.
        holder.timestamp = System.currentTimeMillis()
        return holder
    }

    /** Wind speed comes in km/h; its level is the Beaufort force of the speed in m/s. */
    private fun applyWind(detail: WeatherDetail, speedKmh: Float, direction: Float) {
        detail.windSpeed = speedKmh.roundToInt().toString()
        detail.windDirection = direction.roundToInt().toString()
        // Speed is turned into m/s first: 36 km/h gives 10 m/s.
        detail.windLevel = Logger3.beaufortScale(speedKmh / 3.6f)
    }
}
