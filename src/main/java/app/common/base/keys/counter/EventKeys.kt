package app.common.base.keys.counter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Keys of the stored show counters: per group, per day, and in total. */
object EventKeys {
    @JvmStatic
    fun groupCountKey(): String = "count_group"

    @JvmStatic
    fun dailyCountKey(): String = "count_day_" + SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    @JvmStatic
    fun totalCountKey(): String = "count_total"
}
