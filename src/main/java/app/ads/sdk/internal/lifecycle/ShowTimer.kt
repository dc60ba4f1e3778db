package app.ads.sdk.internal.lifecycle

import android.os.SystemClock

/** Times a show. */
object ShowTimer {

    /** A point in time; [elapsedMillis] is the time since. */
    class Mark private constructor(private val start: Long) {
        fun elapsedMillis(): Long = SystemClock.elapsedRealtime() - start

        companion object {
            @JvmStatic
            fun now(): Mark = Mark(SystemClock.elapsedRealtime())
        }
    }
}
