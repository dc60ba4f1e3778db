package app.main.core.base.list

import android.os.SystemClock
import kotlin.math.abs

/**
 * Tells whether the wall clock still agrees with the time since boot, as both were read when this validator
 * was made: a clock set by hand since then no longer matches.
 */
class TimeTokenValidator private constructor() {

    private val wallAtStart = System.currentTimeMillis()
    private val elapsedAtStart = SystemClock.elapsedRealtime()

    fun matchesCurrentTime(): Boolean {
        val wallPassed = System.currentTimeMillis() - wallAtStart
        val elapsedPassed = SystemClock.elapsedRealtime() - elapsedAtStart
        return abs(wallPassed - elapsedPassed) < TOLERANCE
    }

    companion object {
        private const val TOLERANCE = 60_000L

        @JvmStatic
        val instance: TimeTokenValidator by lazy { TimeTokenValidator() }
    }
}
