/*
 * Holds the time, date and weekday pattern strings that TimeViewModel reads on every refreshTime
 * and passes to DateFormat.format. Each starts from a decoded default, and a value set later
 * applies from the next refresh.
 */
package app.clock.ui

import com.text.strings.StringDecoder

class TimeFormats {

    private var timeFormat: String = StringDecoder.decode(byteArrayOf(), 20)
    private var dateFormat: String = StringDecoder.decode(byteArrayOf(), 199)
    private var weekdayFormat: String = StringDecoder.decode(byteArrayOf(), 15)

    fun getDateFormat() = dateFormat
    fun getTimeFormat() = timeFormat
    fun getWeekdayFormat() = weekdayFormat

    fun setDateFormat(value: String) {
        dateFormat = value
    }

    fun setTimeFormat(value: String) {
        timeFormat = value
    }

    fun setWeekdayFormat(value: String) {
        weekdayFormat = value
    }
}
