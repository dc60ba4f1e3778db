/*
 * Turns epoch milliseconds and the current clock into weekday names, formatted date strings and a
 * whole-day countdown. Formatting uses SimpleDateFormat in Locale.CHINA, and the countdown logs
 * its intermediate values.
 */
package app.binding.component.impl

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.network.parser.Logger2
import com.t.n.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    @JvmField
    val TEXT_117: String = StringDecoder.decode(byteArrayOf(), 117)
    @JvmField
    val TEXT_180: String = StringDecoder.decode(byteArrayOf(), 180)
    @JvmField
    val TEXT_80: String = StringDecoder.decode(byteArrayOf(), 80)
    @JvmField
    val TEXT_122: String = StringDecoder.decode(byteArrayOf(), 122)

    fun weekdayOf(millis: Long): String {
        val dates = arrayOf<String>()
        val calendar = java.util.Calendar.getInstance()
        calendar.time = java.util.Date(millis)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0 to 6:
        // Sunday maps to 0 and Saturday to 6.
        val index = calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1
        return dates[if (index >= 0) index else 0]
    }

    /** 距 millis 的天数，已过去时返回 0 */
    fun daysUntil(millis: Long): Int {
        val diff = millis - java.util.Date().time
        // A day is 86,400,000 ms, so a diff of 216,000,000 gives a raw value of 2.5.
        val raw = diff / (24.0 * 60.0 * 60.0 * 1000.0)
        // Rounds half-up to one decimal, then toInt drops the fraction toward zero: 2.46 becomes
        // 2.5, then 2, and -0.7 becomes 0.
        val scaled = java.math.BigDecimal(raw).setScale(1, java.math.BigDecimal.ROUND_HALF_UP).toInt()
        val tag = StringDecoder.decode(byteArrayOf(), 130)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 245, builder, diff)
        Logger2.logInfo(
            tag,
            builder.append(Base64Decryptor.decrypt(byteArrayOf(), 228)).append(raw)
                .append(StringDecoder.decode(byteArrayOf(), 237)).append(scaled)
                .toString()
        )
        // Instants that have passed give negative counts, which are clamped to 0.
        return if (scaled < 0) 0 else scaled
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance is shared between
     * callers.
     */
    fun formatNow(pattern: String = StringDecoder.decode(byteArrayOf(), 46)): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date())

    fun currentWeekday(): String {
        val dates = arrayOf<String>()
        val clendar = java.util.Calendar.getInstance()
        val index = clendar.get(java.util.Calendar.DAY_OF_WEEK) - 1
        return dates[if (index >= 0) index else 0]
    }

    fun formatMillis(millis: Long, pattern: String = StringDecoder.decode(byteArrayOf(), 6)): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
}
