package app.sdk.ads.impl.loader.timer

import android.os.SystemClock

/** The load timers of the slots, one a key, made when first asked for. */
object TimerRegistry {

    /** Runs from a slot's [start] to its [stop], counting how often it was started. */
    class LoadTimer {
        private var starts = 0
        var startedAt = 0L
            private set

        fun start() = synchronized(this) {
            starts++
            startedAt = SystemClock.elapsedRealtime()
        }

        fun stop() = synchronized(this) {
            startedAt = 0L
        }

        fun count(): Int = synchronized(this) { starts }
    }

    private val timers = HashMap<String, LoadTimer>()

    fun timerFor(key: String): LoadTimer = synchronized(timers) { timers.getOrPut(key) { LoadTimer() } }
}
