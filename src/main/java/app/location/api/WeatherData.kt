/*
 * Holds one weather record. Wire-named fields are mapped through JsonFieldName, and @Transient
 * marks the rest. Three lazy getters fill in date values on first read: dateText caches a
 * formatted "today" string, dateKey caches a value derived from calendar, and specialDay is
 * recomputed from dateKey on every read. Because equals and hashCode read dateKey and specialDay
 * through these getters, comparing or hashing an instance can fill its cached dateKey as a side
 * effect.
 */
package app.location.api

import app.decode.Base64Decryptor
import app.json.annotation.JsonFieldName
import com.text.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 天气详细数据类
 */
class WeatherData(
    @field:JsonFieldName("tlv") var tempLowLevel: Int = 0,
    @field:JsonFieldName("thlv") var tempHighLevel: Int = 0,
    @field:JsonFieldName("tllv") var tempLowIndex: Int = 0,
    @field:JsonFieldName("t") var temperature: CharSequence = "",
    @field:JsonFieldName("tl") var temperatureLow: CharSequence = "",
    @field:JsonFieldName("th") var temperatureHigh: CharSequence = "",
    @field:JsonFieldName("wc") var windChill: CharSequence = "",
    @field:JsonFieldName("wn") var windSpeed: CharSequence = "",
    @field:JsonFieldName("hu") var humidity: CharSequence = "",
    @field:JsonFieldName("pr") var precipitation: CharSequence = "",
    @field:JsonFieldName("wd") var windDirection: CharSequence = "",
    @field:JsonFieldName("wi") var windScale: CharSequence = "",
    @field:JsonFieldName("wlv") var windLevel: Int = 0,
    @field:JsonFieldName("uv") var uvIndex: CharSequence = "",
    @field:JsonFieldName("aqilv") var airQualityLevel: Int = 0,
    @field:JsonFieldName("aqi") var airQuality: CharSequence = "",
    @field:JsonFieldName("vis") var visibility: CharSequence = "",
    @field:JsonFieldName("srt") var sunrise: CharSequence = "",
    @field:JsonFieldName("sst") var sunset: CharSequence = "",
    @Transient var extra: CharSequence = "",
    @Transient var updateDate: Date? = null,
    @Transient var calendar: Calendar? = null,
    @field:JsonFieldName("h") var hour: CharSequence = "",
    @field:JsonFieldName("d") var dayForecast: CharSequence = "",
    @field:JsonFieldName("lifeLv") var lifeLevel: CharSequence = "",
    @field:JsonFieldName("coldLv") var coldLevel: CharSequence = "",
    @field:JsonFieldName("") var travelLevel: CharSequence = "",
    @field:JsonFieldName("dressingLv") var dressingLevel: CharSequence = ""
) {
    // Night counterpart of windChill. It is set only after construction and is not used by copy,
    // equals, hashCode or toString, so two records that differ only here compare equal.
    @field:JsonFieldName("wcn")
    var windChillNight: CharSequence = ""

    // Night counterpart of windSpeed, with the same exclusions as windChillNight.
    @field:JsonFieldName("wnn")
    var windSpeedNight: CharSequence = ""

    /**
     * 为空时以当前日期格式化后的文本填充
     */
    @field:JsonFieldName("d")
    var dateText: CharSequence = ""
        get() {
            // The formatted value is stored back into the field. After the first read the date
            // stays fixed, even if the record is read again on a later day. Assigning a non-empty
            // value up front skips the formatting entirely.
            if (field.isEmpty()) {
                field = SimpleDateFormat(
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        104
                    )
                ).format(Calendar.getInstance().time)
            }
            // An empty string assigned later is replaced with the current date again on the next
            // read.
            return field
        }

    /**
     * 为空且已设置日历时，由日历生成
     */
    @Transient
    var dateKey: String = ""
        get() {
            // While calendar is null the key stays empty, and every read retries. Once computed,
            // the key is kept even if calendar is replaced later.
            if (field.isEmpty() && this.calendar != null) {
                field = Logger3.formatDayNameLong(this.calendar!!)
            }
            return field
        }

    @Transient
    var refreshCount: Int = 0

    @Transient
    var specialDay: Boolean = false
        /**
         * 每次读取时重新计算：日期键为三个特定取值之一时为 true
         */
        get() {
            // Reading dateKey here can compute and cache it as a side effect, so specialDay
            // depends on calendar being set first.
            val key = this.dateKey
            // Any value assigned to specialDay is overwritten on the next read, because the getter
            // always recomputes it from dateKey.
            field = key == StringDecoder.decode(
                byteArrayOf(),
                31
            ) || key == StringDecoder.decode(byteArrayOf(), 43) || key == StringDecoder.decode(
                byteArrayOf(), 71
            )
            return field
        }

    // Not read by copy, equals, hashCode or toString.
    @Transient
    var updateFlag: Int = 0

    // Passes only the constructor properties. The copy therefore starts with body properties at
    // their defaults: windChillNight, windSpeedNight, dateText, dateKey, refreshCount, specialDay
    // and updateFlag are all reset. updateDate and calendar are the same object references, so
    // mutating the copy's calendar also changes the original's. The copy's dateKey is rebuilt from
    // that shared calendar on first read.
    fun copy(): WeatherData {
        return WeatherData(
            tempLowLevel, tempHighLevel, tempLowIndex, temperature,
            temperatureLow, temperatureHigh, windChill, windSpeed,
            humidity, precipitation, windDirection, windScale,
            windLevel, uvIndex, airQualityLevel, airQuality,
            visibility, sunrise, sunset, extra,
            updateDate, calendar, hour, dayForecast,
            lifeLevel, coldLevel, travelLevel, dressingLevel
        )
    }

    // Compares the display and transient fields, but not tempLowLevel, tempHighLevel,
    // tempLowIndex, refreshCount, updateFlag, the night fields or dateText. Any change to this
    // field list must be mirrored in hashCode to keep the equals/hashCode contract.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so a subclass instance never equals a WeatherData. A
        // null argument yields null, which differs from the class, so it returns false.
        if (other?.javaClass != WeatherData::class.java) return false
        val that = other as WeatherData
        // CharSequence equality depends on the concrete types. A String and a non-String sequence
        // holding the same characters may compare unequal.
        return temperature == that.temperature &&
                temperatureLow == that.temperatureLow && temperatureHigh == that.temperatureHigh &&
                windChill == that.windChill && windSpeed == that.windSpeed &&
                humidity == that.humidity && precipitation == that.precipitation &&
                windDirection == that.windDirection && windScale == that.windScale &&
                windLevel == that.windLevel && uvIndex == that.uvIndex &&
                airQualityLevel == that.airQualityLevel && airQuality == that.airQuality &&
                visibility == that.visibility && sunrise == that.sunrise &&
                sunset == that.sunset && extra == that.extra &&
                updateDate == that.updateDate && calendar == that.calendar &&
                hour == that.hour && dayForecast == that.dayForecast &&
                lifeLevel == that.lifeLevel && coldLevel == that.coldLevel &&
                this.dateKey == that.dateKey && specialDay == that.specialDay &&
                travelLevel == that.travelLevel && dressingLevel == that.dressingLevel
    }

    // Folds the same fields equals checks, in a fixed order, with the 31-multiplier scheme. For
    // example, starting from result 1 and adding a field hash of 2 gives 31 * 1 + 2 = 33. Int
    // arithmetic wraps on overflow, which is harmless for hashing.
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + windChill.hashCode()
        result = 31 * result + windSpeed.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + windScale.hashCode()
        // Int fields are added directly, with no hashCode call needed.
        result = 31 * result + windLevel
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + airQualityLevel
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + extra.hashCode()
        // A null date contributes 0. This matches equals, where two nulls compare equal.
        result = 31 * result + if (updateDate != null) updateDate.hashCode() else 0
        result = 31 * result + if (calendar != null) calendar.hashCode() else 0
        result = 31 * result + hour.hashCode()
        result = 31 * result + dayForecast.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        // Goes through the getter, so hashing can cache dateKey. If calendar is set later, the
        // hash stays stable because the cached key is not refreshed.
        result = 31 * result + this.dateKey.hashCode()
        result = 31 * result + specialDay.hashCode()
        result = 31 * result + travelLevel.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    // Builds the text by alternating a decoded label with each field value and closing with ")".
    // It includes refreshCount but leaves out updateFlag, the night fields, dateText and dateKey.
    // A null updateDate or calendar prints as "null" through string concatenation.
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            46
        ) + tempLowLevel + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            178
        ) + tempHighLevel + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            85
        ) + tempLowIndex + StringDecoder.decode(
            byteArrayOf(),
            100
        ) + temperature + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            229
        ) + temperatureLow + StringDecoder.decode(
            byteArrayOf(),
            28
        ) + temperatureHigh + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            102
        ) + windChill + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            82
        ) + windSpeed + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            141
        ) + refreshCount + StringDecoder.decode(
            byteArrayOf(),
            30
        ) + humidity + StringDecoder.decode(
            byteArrayOf(),
            22
        ) + precipitation + StringDecoder.decode(
            byteArrayOf(),
            125
        ) + windDirection + StringDecoder.decode(
            byteArrayOf(),
            80
        ) + windScale + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            196
        ) + windLevel + StringDecoder.decode(byteArrayOf(), 7) + uvIndex + StringDecoder.decode(
            byteArrayOf(),
            75
        ) + airQualityLevel + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            183
        ) + airQuality + StringDecoder.decode(
            byteArrayOf(),
            35
        ) + visibility + StringDecoder.decode(
            byteArrayOf(),
            49
        ) + sunrise + StringDecoder.decode(
            byteArrayOf(),
            96
        ) + sunset + StringDecoder.decode(
            byteArrayOf(),
            178
        ) + extra + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            94
        ) + updateDate + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            119
        ) + calendar + StringDecoder.decode(byteArrayOf(), 31) + hour + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            129
        ) + dayForecast + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            20
        ) + lifeLevel + Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            81
        ) + coldLevel + StringDecoder.decode(
            byteArrayOf(),
            81
        ) + travelLevel + StringDecoder.decode(
            byteArrayOf(),
            34
        ) + dressingLevel + ")"
    }
}
