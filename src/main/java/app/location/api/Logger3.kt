/*
 * Formats weather and time values for display: wind speeds become Beaufort forces and labels,
 * bearings become direction names, rainfall amounts fall into buckets, dates become day numbers
 * and day names, and clock times become minutes past midnight. Every function is stateless and
 * reads only the fixed tables kept as private fields. The Beaufort and precipitation functions
 * compute an index first and then read the matching entry from a table. The three code parsers
 * hand their key straight to IconResolver, and the keys, patterns and fallbacks are decoded at
 * each call.
 */
package app.location.api

import android.annotation.SuppressLint
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object Logger3 {

    private val dayLabels = listOf<String>()

    private val hourLabels = listOf<String>()

    private val compassLabels = listOf<String>()

    /**
     * Nine bands in ascending order, where each band shares an endpoint with the next.
     * formatDirection's search depends on this order, and each band's position must match its
     * entry in directionNames.
     */
    private val directionRanges = listOf(
        0f..15f,
        15f..75f,
        75f..105f,
        105f..165f,
        165f..195f,
        195f..255f,
        255f..285f,
        285f..345f,
        345f..360f
    )

    private val directionNames = listOf<String>()

    private val beaufortNames = arrayOf<String>()

    private val precipLabels = arrayOf<String>()

    /**
     * Read at the same index as precipLabels, so the two tables stay aligned through
     * precipBucket's result of 0 to 5.
     */
    private val precipValues = intArrayOf()

    /**
     * Makes one pass that tracks both extremes and returns them as strings. An empty list returns
     * a fixed decoded pair instead of reaching values[0], which would throw.
     */
    fun minMaxPair(values: List<Int>): Pair<String, String> {
        if (values.isEmpty()) {
            return Pair(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 12))
        }
        // Seeding both values from the first element means lists of only negative numbers work
        // too; for example, [3, -2, 7] gives ("-2", "7").
        var min = values[0]
        var max = values[0]
        for (value in values) {
            if (value > max) max = value
            if (value < min) min = value
        }
        return Pair(min.toString(), max.toString())
    }

    /**
     * Matches the key's content exactly, after toString, so any CharSequence with the same text
     * matches. A known key comes back as the first half of the pair with its mapped value; any
     * other key gets a fixed fallback pair.
     */
    fun iconPair(key: CharSequence): Pair<String, String> {
        return when (key.toString()) {
            StringDecoder.decode(byteArrayOf(), 138) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 190))
            StringDecoder.decode(byteArrayOf(), 25) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 73))
            StringDecoder.decode(byteArrayOf(), 32) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 222))
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 134) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 118))
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 137))
            StringDecoder.decode(byteArrayOf(), 130) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 243))
            StringDecoder.decode(byteArrayOf(), 155) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 110))
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 58) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 142))
            else -> Pair(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 191))
        }
    }

    /**
     * Uses the same pattern as iconPair: a known key returns itself with its mapped value, and
     * anything else returns a fixed pair.
     */
    fun weatherCodePair(key: CharSequence): Pair<String, String> {
        return when (key.toString()) {
            StringDecoder.decode(byteArrayOf(), 24) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 96))
            StringDecoder.decode(byteArrayOf(), 194) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226))
            StringDecoder.decode(byteArrayOf(), 88) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 75))
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 236))
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 174))
            StringDecoder.decode(byteArrayOf(), 222) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6))
            StringDecoder.decode(byteArrayOf(), 53) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 86))
            else -> Pair(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 32))
        }
    }

    /**
     * Uses the same exact-match lookup with four known keys and a fixed fallback pair.
     */
    fun wordToPair(key: CharSequence): Pair<String, String> {
        return when (key.toString()) {
            StringDecoder.decode(byteArrayOf(), 148) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 95))
            StringDecoder.decode(byteArrayOf(), 172) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 54))
            StringDecoder.decode(byteArrayOf(), 173) -> Pair(key.toString(), StringDecoder.decode(byteArrayOf(), 230))
            StringDecoder.decode(byteArrayOf(), 122) -> Pair(key.toString(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131))
            else -> Pair(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 207))
        }
    }

    /**
     * Returns the Int from IconResolver without changing it.
     */
    fun parseCompassCode(key: String): Int = IconResolver.iconForKeyA(key)

    fun parseWindCode(key: String): Int = IconResolver.iconForKeyB(key)

    fun parseSpeedCode(key: String): Int = IconResolver.iconForKeyC(key)

    /**
     * Formats the date with the decoded pattern and reads the text back as an Int. toInt throws
     * NumberFormatException if the formatted text is not all digits.
     */
    fun parseDayNumber(calendar: Date): Int {
        val pattern = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167)
        val format = SimpleDateFormat(pattern)
        return format.format(calendar).toInt()
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(value: Date, pattern: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6)): String {
        val output = SimpleDateFormat(pattern)
        return output.format(value)
    }

    /**
     * Clamps the index into the table: -3 reads entry 0, and anything at or past the size reads
     * the last entry.
     */
    fun compassLabel(value: Int): String {
        val index = when {
            value < 0 -> 0
            value >= compassLabels.size -> compassLabels.lastIndex
            else -> value
        }
        return compassLabels[index]
    }

    // Binary search over the sorted degree ranges
    fun formatDirection(degrees: Float): String {
        var low = 0
        var high = directionRanges.lastIndex
        while (low <= high) {
            // Finds the midpoint with an unsigned shift. The first probe is band 4, 165..195.
            val mid = (low + high) ushr 1
            val range = directionRanges[mid]
            // Ranges are closed, so a shared endpoint such as 15f matches whichever band the
            // search reaches first: 15 < 165 moves high to 3, then mid 1 (15..75) contains it.
            if (degrees in range) {
                // A fixed decoded suffix is appended to the name.
                return directionNames[mid] + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 192)
            } else if (degrees < range.start) {
                high = mid - 1
            } else {
                low = mid + 1
            }
        }
        // Reached for degrees outside 0..360. NaN also ends here, because every comparison with it
        // is false and low keeps rising.
        return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217)
    }

    // Beaufort force for a wind speed in m/s
    fun beaufortScale(speedMs: Float): Int = when {
        // Each test is strictly less than, so 0.3 gives 1 and values of 32.7 and up give 12.
        // Negative speeds give 0, but NaN fails every test and gives 12.
        speedMs < 0.3f -> 0
        speedMs < 1.6f -> 1
        speedMs < 3.4f -> 2
        speedMs < 5.5f -> 3
        speedMs < 8.0f -> 4
        speedMs < 10.8f -> 5
        speedMs < 13.9f -> 6
        speedMs < 17.2f -> 7
        speedMs < 20.8f -> 8
        speedMs < 24.5f -> 9
        speedMs < 28.5f -> 10
        speedMs < 32.7f -> 11
        else -> 12
    }

    /**
     * The force ranges from 0 to 12, so beaufortNames needs thirteen entries in order.
     */
    fun beaufortLabel(speedMs: Float): String = beaufortNames[beaufortScale(speedMs)]

    fun minutesOfDay(calendar: Calendar): Int {
        // Uses the 24-hour field, so 14:35 gives 14 * 60 + 35 = 875.
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    // Parses "hours<sep>minutes" into minutes; missing or invalid parts count as 0
    fun parseTimeMinutes(value: String): Int {
        if (value.isEmpty()) return 0
        val parts = value.split(*charArrayOf())
        // Input with fewer than two parts counts as 0, and any parts after the second are ignored.
        // For example, ["7", "05"] gives 425.
        if (parts.size < 2) return 0
        // Text that is not a number, such as "ab", counts as 0 hours, while the minutes part is
        // still added.
        val hours = parts[0].toIntOrNull() ?: 0
        val minutes = parts[1].toIntOrNull() ?: 0
        return hours * 60 + minutes
    }

    fun formatDayNumber(calendar: Date): String {
        val pattern = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 247)
        val format = SimpleDateFormat(pattern)
        // The round trip through Int drops leading zeros, so "05" becomes "5".
        return format.format(calendar).toInt().toString()
    }

    fun formatDayName(calendar: Calendar): String = formatDayLabel(calendar, false)

    fun formatDayNameLong(calendar: Calendar): String = formatDayLabel(calendar, true)

    /**
     * Clamps the same way as compassLabel.
     */
    fun dayLabel(value: Int): String {
        val index = when {
            value < 0 -> 0
            value >= dayLabels.size -> dayLabels.lastIndex
            else -> value
        }
        return dayLabels[index]
    }

    /**
     * Clamps the same way as compassLabel.
     */
    fun hourLabel(value: Int): String {
        val index = when {
            value < 0 -> 0
            value >= hourLabels.size -> hourLabels.lastIndex
            else -> value
        }
        return hourLabels[index]
    }

    fun intToString(value: Int): String = value.toString()

    fun isWithinDays(calendar: Calendar, days: Int): Boolean {
        val now = Calendar.getInstance()
        // Only the day-of-year fields are compared, so the year plays no part. Past days give a
        // negative difference and so count as within. For example, day 10 against today 8 with
        // days = 2 gives 2 <= 2, which is true.
        return calendar.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR) <= days
    }

    fun isNearDay(calendar: Calendar): Boolean = isWithinDays(calendar, 2)

    // With longForm, days from yesterday up to two days ahead get a relative label
    fun formatDayLabel(calendar: Calendar, longForm: Boolean): String {
        if (longForm) {
            val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            // For example, a calendar on day 41 when today is day 40 gives delta 1. Other deltas
            // fall through to the weekday name.
            val delta = calendar.get(Calendar.DAY_OF_YEAR) - today
            if (delta == -1) return StringDecoder.decode(byteArrayOf(), 160)
            if (delta == 0) return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 104)
            if (delta == 1) return StringDecoder.decode(byteArrayOf(), 198)
            if (delta == 2) return StringDecoder.decode(byteArrayOf(), 50)
        }
        // Calendar's DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. Any other value takes the
        // fallback.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            1 -> StringDecoder.decode(byteArrayOf(), 44)
            2 -> StringDecoder.decode(byteArrayOf(), 232)
            3 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252)
            4 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193)
            5 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50)
            6 -> StringDecoder.decode(byteArrayOf(), 145)
            7 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 113)
            else -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181)
        }
    }

    /**
     * The lower bound of each bucket is inclusive: 49 gives 0, 50 gives 1, 300 and up give 5, and
     * negative amounts give 0.
     */
    fun precipBucket(mm: Int): Int = when {
        mm < 50 -> 0
        mm < 100 -> 1
        mm < 150 -> 2
        mm < 200 -> 3
        mm < 300 -> 4
        else -> 5
    }

    /**
     * precipLabels needs six entries, one for each bucket.
     */
    fun precipLabel(mm: Int): String = precipLabels[precipBucket(mm)]

    fun precipValue(mm: Int): Int = precipValues[precipBucket(mm)]
}
