package app.ads.mediation.bidding.clock.sync

import java.util.Calendar

/** Compares a time with the current calendar day. */
object DayChecker {

    /**
     * Whether [time] falls on today's date, and how many whole calendar days lie between that date
     * and today (negative for a later day).
     */
    @JvmStatic
    fun check(time: Long): Pair<Boolean, Int> {
        val day = startOfDay(time)
        val today = startOfDay(System.currentTimeMillis())
        // Rounded, as a day across a daylight-saving change is an hour longer or shorter
        val days = Math.round((today - day).toDouble() / DAY_MILLIS).toInt()
        return (days == 0) to days
    }

    private fun startOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private const val DAY_MILLIS = 24L * 60 * 60 * 1000
}
