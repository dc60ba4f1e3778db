package app.sdk.internal.util

import android.os.Handler
import app.core.lifecycle.AppBootstrap

internal class DelayedTicker(
    private val baseDelay: Long,
    private val condition: TickCondition,
) {
    var paused = false

    private var startTime = 0L
    private var tickCount = 0

    private val handler by lazy { Handler(AppBootstrap.thread.looper) }

    fun start() {
        startTime = TimeUtils.now()
        postTick(0L)
    }

    fun stop() {
        handler.removeCallbacks(tickTask)
    }

    inner class TickRunnable : Runnable {

        override fun run() {
            tickCount++

            val elapsed = TimeUtils.elapsedSince(startTime)
            val start = TimeUtils.now()
            val done = condition.check(elapsed, tickCount)
            val spent = TimeUtils.elapsedSince(start)

            // With the flag set, the time spent in the check is taken off the next delay
            if (!done) postTick(if (paused) -spent else 0L)
        }
    }

    private fun postTick(extra: Long) {
        handler.removeCallbacks(tickTask)
        handler.postDelayed(tickTask, (baseDelay + extra).coerceAtLeast(10L))
    }

    private val tickTask = TickRunnable()

    interface TickCondition {
        fun check(elapsedMs: Long, tickCount: Int): Boolean
    }
}
