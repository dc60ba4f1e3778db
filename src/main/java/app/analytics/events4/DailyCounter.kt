package app.analytics.events4

import app.prefs.shared.PrefsStore
import java.util.Calendar

/** How many times a once-a-day event was recorded today; the count starts over each day. */
object DailyCounter {
    /** Events counted by [EventTracker.recordOnce] go out once a day. */
    private const val DAILY_LIMIT = 1

    private fun countKey(key: String) = "daily_count_$key"
    private fun dayKey(key: String) = "daily_day_$key"

    private fun today(): Int = Calendar.getInstance().let { it[Calendar.YEAR] * 1000 + it[Calendar.DAY_OF_YEAR] }

    @JvmStatic
    fun getCount(key: String): Int {
        val prefs = PrefsStore.getInstance()
        if (prefs.getInt(dayKey(key), 0) != today()) return 0
        return prefs.getInt(countKey(key), 0)
    }

    @JvmStatic
    fun isBelowLimit(count: Int): Boolean = count < DAILY_LIMIT

    @JvmStatic
    fun saveCount(key: String, count: Int) {
        val prefs = PrefsStore.getInstance()
        prefs.putInt(dayKey(key), today())
        prefs.putInt(countKey(key), count)
    }
}
