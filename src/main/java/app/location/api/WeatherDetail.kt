/*
 * Holds one weather record (temperatures, wind, humidity, pressure, air quality, sun times and
 * living indices), with each JSON-mapped field tied to a short key through JsonFieldName. The
 * fields marked @Transient carry no such key, so weatherCode, calendar, updateDate and hourOffset
 * must be set by the code that builds the object. Three properties compute their value when read:
 * date falls back to the current time, timeText is built from calendar, and specialWeather is
 * derived from weatherCode. copy goes through the positional secondary constructor, and equals and
 * hashCode cover the same field set in the same order.
 */
package app.location.api

import app.common.json.annotation.JsonFieldName
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 格式化天气详情信息
 */
class WeatherDetail() {

    /**
     * 温度等级
     */
    @JsonFieldName(value = ["tlv"])
    var temperatureLevel = 0

    /**
     * 最高温度等级
     */
    @JsonFieldName(value = ["thlv"])
    var temperatureHighLevel = 0

    /**
     * 最低温度等级
     */
    @JsonFieldName(value = ["tllv"])
    var temperatureLowLevel = 0

    /**
     * 小时温度
     */
    @JsonFieldName(value = ["t"])
    var temperature: CharSequence = ""

    /**
     * 日最低温度
     */
    @JsonFieldName(value = ["tl"])
    var temperatureLow: CharSequence = ""

    /**
     * 日最高温度
     */
    @JsonFieldName(value = ["th"])
    var temperatureHigh: CharSequence = ""

    /**
     * 体感温度
     */
    @JsonFieldName(value = ["wc"])
    var windChill: CharSequence = ""

    /**
     * 风向
     */
    @JsonFieldName(value = ["wn"])
    var windName: CharSequence = ""

    /**
     * 湿度
     */
    @JsonFieldName(value = ["hu"])
    var humidity: CharSequence = ""

    /**
     * 大气压
     */
    @JsonFieldName(value = ["pr"])
    var pressure: CharSequence = ""

    /**
     * 风向
     */
    @JsonFieldName(value = ["wd"])
    var windDirection: CharSequence = ""

    /**
     * 风速
     */
    @JsonFieldName(value = ["wi"])
    var windSpeed: CharSequence = ""

    /**
     * 风等级
     */
    @JsonFieldName(value = ["wlv"])
    var windLevel = 0

    /**
     * 紫外线指数
     */
    @JsonFieldName(value = ["uv"])
    var uvIndex: CharSequence = ""

    /**
     * 空气质量等级
     */
    @JsonFieldName(value = ["aqilv"])
    var airQualityLevel = 0

    /**
     * 空气质量指数
     */
    @JsonFieldName(value = ["aqi"])
    var airQualityIndex: CharSequence = ""

    /**
     * 能见度
     */
    @JsonFieldName(value = ["vis"])
    var visibility: CharSequence = ""

    /**
     * 日出时间
     */
    @JsonFieldName(value = ["srt"])
    var sunriseTime: CharSequence = ""

    /**
     * 日落时间
     */
    @JsonFieldName(value = ["sst"])
    var sunsetTime: CharSequence = ""

    /**
     * 更新时间
     */
    @Transient
    var updateTime: CharSequence = ""

    /**
     * 更新时间
     */
    @Transient
    var updateDate: Date? = null

    /**
     * 更新日历
     */
    @Transient
    var calendar: Calendar? = null

    /**
     * 消息
     */
    @JsonFieldName(value = ["h"])
    var description: CharSequence = ""

    /**
     * 星期几
     */
    @JsonFieldName(value = ["d"])
    var dayName: CharSequence = ""

    /**
     * 时间
     */
    @JsonFieldName(value = ["d"])
    var date: CharSequence = ""
        get() {
            // The value is filled on the first read and stored back in the backing field, so it is
            // formatted only once. A non-empty value set by a caller or by JSON is returned
            // unchanged.
            if (field.isEmpty()) {
                // A new SimpleDateFormat is built on each fill, so no formatter instance is shared
                // between threads. The pattern comes from the decoder at runtime.
                val dateFormat = SimpleDateFormat(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 75))
                // The stored value reflects the moment of the first read, not the moment of the
                // update. A copy starts with an empty date and therefore gets its own timestamp
                // when it is first read.
                field = dateFormat.format(Calendar.getInstance().time)
            }
            return field
        }

    @Transient
    var timeText: String = ""
        get() {
            // Only an empty value is recomputed, so a text assigned by a caller is kept.
            if (field.isEmpty()) {
                // While calendar is null the field stays empty and nothing is cached, so the next
                // read tries again. After calendar is set, the first read fills the field for
                // good, and later changes to calendar are not picked up.
                if (calendar != null) {
                    field = Logger3.formatDayName(calendar!!)
                }
            }
            return field
        }

    /**
     * 时区
     */
    @Transient
    var hourOffset = 0

    //生活指数
    /**
     * 级别
     */
    @JsonFieldName(value = ["lifeLv"])
    var lifeLevel: CharSequence = ""

    /**
     * 级别
     */
    @JsonFieldName(value = ["coldLv"])
    var coldLevel: CharSequence = ""

    /**
     * 消息
     */
    @JsonFieldName(value = [""])
    var advice: CharSequence = ""

    /**
     * 穿衣级别
     */
    @JsonFieldName(value = ["dressingLv"])
    var dressingLevel: CharSequence = ""

    /**
     * 是否特殊天气
     */
    @Transient
    var specialWeather: Boolean = false
        get() {
            // The match is tested again on every read, so any value assigned to specialWeather is
            // replaced the next time it is read. weatherCode defaults to an empty string, and a
            // copy also starts with an empty weatherCode.
            val isSpecial = when(weatherCode) {
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104) -> false
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 117) -> false
                StringDecoder.decode(byteArrayOf(), 140) -> false
                else -> true
            }

            // The result is the negation of isSpecial. specialWeather is therefore true only when
            // weatherCode equals one of the three decoded strings above, and false for any other
            // code.
            field = !isSpecial
            return field
        }

    /**
     * 天气代码
     */
    @Transient
    var weatherCode = ""

    /**
     * Delegating to the primary constructor runs every field initializer first, and then the 28
     * arguments overwrite them. date, timeText, hourOffset and weatherCode are not parameters, so
     * they keep their defaults. Most parameters are CharSequence, so the compiler will not catch
     * two of them passed in swapped order. Keep copy in step with this order.
     */
    constructor(
        temperatureLevel: Int,
        temperatureHighLevel: Int,
        temperatureLowLevel: Int,
        temperature: CharSequence,
        temperatureLow: CharSequence,
        temperatureHigh: CharSequence,
        windChill: CharSequence,
        windName: CharSequence,
        humidity: CharSequence,
        pressure: CharSequence,
        windDirection: CharSequence,
        windSpeed: CharSequence,
        windLevel: Int,
        uvIndex: CharSequence,
        airQualityLevel: Int,
        airQualityIndex: CharSequence,
        visibility: CharSequence,
        sunriseTime: CharSequence,
        sunsetTime: CharSequence,
        updateTime: CharSequence,
        updateDate: Date?,
        calendar: Calendar?,
        description: CharSequence,
        dayName: CharSequence,
        lifeLevel: CharSequence,
        coldLevel: CharSequence,
        advice: CharSequence,
        dressingLevel: CharSequence
    ) : this() {
        this.temperatureLevel = temperatureLevel
        this.temperatureHighLevel = temperatureHighLevel
        this.temperatureLowLevel = temperatureLowLevel
        this.temperature = temperature
        this.temperatureLow = temperatureLow
        this.temperatureHigh = temperatureHigh
        this.windChill = windChill
        this.windName = windName
        this.humidity = humidity
        this.pressure = pressure
        this.windDirection = windDirection
        this.windSpeed = windSpeed
        this.windLevel = windLevel
        this.uvIndex = uvIndex
        this.airQualityLevel = airQualityLevel
        this.airQualityIndex = airQualityIndex
        this.visibility = visibility
        this.sunriseTime = sunriseTime
        this.sunsetTime = sunsetTime
        this.updateTime = updateTime
        // The Date and Calendar arguments are stored by reference. An object built by copy
        // therefore shares these two instances with its source, and changing one through either
        // object changes it for both.
        this.updateDate = updateDate
        this.calendar = calendar
        this.description = description
        this.dayName = dayName
        this.lifeLevel = lifeLevel
        this.coldLevel = coldLevel
        this.advice = advice
        this.dressingLevel = dressingLevel
    }

    /**
     * 复制当前对象(不复制 date、timeText、hourOffset、weatherCode)
     */
    fun copy(): WeatherDetail {
        // Arguments are passed by position, in exactly the order the secondary constructor
        // declares its parameters.
        return WeatherDetail(
            temperatureLevel, temperatureHighLevel, temperatureLowLevel, temperature, temperatureLow,
            temperatureHigh, windChill, windName, humidity, pressure, windDirection, windSpeed, windLevel,
            uvIndex, airQualityLevel, airQualityIndex, visibility, sunriseTime, sunsetTime, updateTime,
            updateDate, calendar, description, dayName, lifeLevel, coldLevel, advice, dressingLevel
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares runtime classes, so only another WeatherDetail can be equal, and null
        // gives false.
        if (javaClass != other?.javaClass) return false

        other as WeatherDetail

        // The three temperature level ints, date, hourOffset and weatherCode are not compared
        // directly. weatherCode still affects the result through specialWeather. CharSequence
        // fields are compared with each value's own equals.
        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false
        if (windChill != other.windChill) return false
        if (windName != other.windName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirection != other.windDirection) return false
        if (windSpeed != other.windSpeed) return false
        if (windLevel != other.windLevel) return false
        if (uvIndex != other.uvIndex) return false
        if (airQualityLevel != other.airQualityLevel) return false
        if (airQualityIndex != other.airQualityIndex) return false
        if (visibility != other.visibility) return false
        if (sunriseTime != other.sunriseTime) return false
        if (sunsetTime != other.sunsetTime) return false
        if (updateTime != other.updateTime) return false
        if (updateDate != other.updateDate) return false
        if (calendar != other.calendar) return false
        if (description != other.description) return false
        if (dayName != other.dayName) return false
        if (lifeLevel != other.lifeLevel) return false
        if (coldLevel != other.coldLevel) return false
        // Reading timeText here runs its getter, so comparing two objects can fill and cache the
        // timeText of both when their calendar is set.
        if (timeText != other.timeText) return false
        // This calls the specialWeather getter on both objects, so the comparison uses each
        // object's current weatherCode rather than any value stored earlier.
        if (specialWeather != other.specialWeather) return false
        if (advice != other.advice) return false
        if (dressingLevel != other.dressingLevel) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same fields that equals compares, so objects that are equal hash
        // alike. Each step multiplies by 31 and adds the next hash. For example, if temperature
        // hashes to 5 and temperatureLow to 2, the result after two steps is 31*5+2 = 157. Int
        // overflow wraps silently.
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + windChill.hashCode()
        result = 31 * result + windName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + windSpeed.hashCode()
        // The Int fields are added directly as their own hash.
        result = 31 * result + windLevel
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + airQualityLevel
        result = 31 * result + airQualityIndex.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunriseTime.hashCode()
        result = 31 * result + sunsetTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        // A null Date or Calendar contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + dayName.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        // As in equals, reading timeText here can fill its cached value from calendar.
        result = 31 * result + timeText.hashCode()
        result = 31 * result + specialWeather.hashCode()
        result = 31 * result + advice.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    /**
     * Builds the text by joining decoded label strings with field values and closing with ")".
     * hourOffset is printed, but date, timeText, specialWeather and weatherCode are not. When
     * updateDate or calendar is null, the concatenation prints the word null.
     */
    override fun toString(): String {
        return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154) + temperatureLevel +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 173) + temperatureHighLevel +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76) + temperatureLowLevel +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 229) + temperature +
                StringDecoder.decode(byteArrayOf(), 223) + temperatureLow +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 39) + temperatureHigh +
                StringDecoder.decode(byteArrayOf(), 148) + windChill +
                StringDecoder.decode(byteArrayOf(), 227) + windName +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 94) + hourOffset +
                StringDecoder.decode(byteArrayOf(), 230) + humidity +
                StringDecoder.decode(byteArrayOf(), 230) + pressure +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 180) + windDirection +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 173) + windSpeed +
                StringDecoder.decode(byteArrayOf(), 156) + windLevel +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 90) + uvIndex +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 30) + airQualityLevel +
                StringDecoder.decode(byteArrayOf(), 101) + airQualityIndex +
                StringDecoder.decode(byteArrayOf(), 87) + visibility +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 249) + sunriseTime +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 211) + sunsetTime +
                StringDecoder.decode(byteArrayOf(), 68) + updateTime +
                StringDecoder.decode(byteArrayOf(), 228) + updateDate +
                StringDecoder.decode(byteArrayOf(), 78) + calendar +
                StringDecoder.decode(byteArrayOf(), 38) + description +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129) + dayName +
                StringDecoder.decode(byteArrayOf(), 125) + lifeLevel +
                StringDecoder.decode(byteArrayOf(), 84) + coldLevel +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 36) + advice +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169) + dressingLevel + ")"
    }
}
