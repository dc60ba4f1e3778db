/*
 * Turns the stored first-launch time into day boundaries that start at local midnight. Every
 * result depends on KvStore's first-launch value and on the device's default time zone.
 */
package app.fetch

import ads.placement.model.AdCell
import app.storage.KvStore
import java.util.Calendar

/**
 * 以首次启动（同意协议）的时间为起点计算统计时段
 */
class PeriodCalculator {

    /** 首次启动后第 [dayIndex] 天的起止时间；尚无首次启动时间时为 (0, 0) */
    fun periodBounds(dayIndex: Int): Pair<Long, Long> {
        val first = KvStore.instance().getFirstLong()
        if (first <= 0L) return Pair(0L, 0L)
        // For example, a first launch at 15:30 with dayIndex 1 gives the next day's midnight
        // through 23:59:59.999.
        val start = startOfDay(first) + dayIndex * DAY_MILLIS
        return Pair(start, start + DAY_MILLIS - 1)
    }

    /** 最近 [days] 天（含今天）的起点；[days] 不大于 0 时为首次启动的时间 */
    fun startOfPeriod(days: Int): Long {
        if (days <= 0) return KvStore.instance().getFirstLong()
        // With days 1 this is today's midnight, and with days 7 it is the midnight six days back.
        return startOfDay(System.currentTimeMillis()) - (days - 1) * DAY_MILLIS
    }

    private fun startOfDay(time: Long): Long = Calendar.getInstance().run {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }

    companion object {
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

        @JvmStatic
        val instance: PeriodCalculator by lazy { PeriodCalculator() }

        /**
         * The JVM name keeps the static method Java sees from clashing with the instance method of
         * the same signature.
         */
        @JvmStatic
        @JvmName("periodBoundsOf")
        fun periodBounds(dayIndex: Int): Pair<Long, Long> = instance.periodBounds(dayIndex)

        /**
         * A timeFrame of zero or less returns the first-launch time itself.
         */
        @JvmStatic
        fun getStartMillis(cell: AdCell): Long = instance.startOfPeriod(cell.timeFrame)
    }
}
