/*
 * Holds one timer's starting points: a synced base time, a wall-clock start and a monotonic start.
 * getElapsed measures against SessionTracker's current synced time when a usable base exists;
 * otherwise it measures against the wall clock, but only while isValid holds. isValid rejects an
 * enabled, unsynced state whose two clocks have drifted 90 seconds or more apart, and it logs both
 * deltas.
 */
package app.time.sync

import android.os.SystemClock
import app.log.output.log
import app.settings.impl.DefaultTagHolder
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.guard.strings.StringDecoder
import kotlin.math.abs

/**
 * enabled turns on the drift check; a disabled state always passes isValid.
 */
class TimerState(var enabled: Boolean = false) {
    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 140)
    }

    /**
     * Synced time at creation; zero or less means not yet synced.
     */
    var baseElapsed: Long = 0
    var startWallClock: Long = 0
    var startRealtime: Long = 0

    fun getElapsed(): Long {
        val now = SessionTracker.getInstance().currentElapsed()
        // For example, a base of 1,000 with now at 61,000 gives 60,000. A base that is not below
        // now falls through to the wall-clock path.
        if (1 <= baseElapsed && baseElapsed < now) {
            return abs(now - baseElapsed)
        }
        return if (isValid()) {
            abs(System.currentTimeMillis() - startWallClock)
        } else {
            0L
        }
    }

    fun isValid(): Boolean {
        if (!enabled) return true
        // A synced base skips the drift check entirely.
        if (baseElapsed > 0) return true

        // For example, a wall-clock delta of 200,000 ms against a monotonic delta of 100,000 ms
        // differs by 100,000 and fails.
        val wallClockDelta = System.currentTimeMillis() - startWallClock
        val realtimeDelta = SystemClock.elapsedRealtime() - startRealtime

        val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 88)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 193, builder, wallClockDelta)
        DefaultTagHolder.log(logTag, TextBuilders.appendDecodedAndBuild(byteArrayOf(), 215, builder, realtimeDelta))

        // Wall clock and monotonic clock must have advanced by about the same amount.
        return abs(wallClockDelta - realtimeDelta) < 90000
    }

    override fun toString(): String {
        return TextBuilders.appendAndBuild(
            StringBuilder()
                .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 80))
                .append(enabled)
                .append(StringDecoder.decode(byteArrayOf(), 20))
                .append(baseElapsed)
                .append(StringDecoder.decode(byteArrayOf(), 150))
                .append(startWallClock)
                .append(StringDecoder.decode(byteArrayOf(), 78)),
            startRealtime, ')'
        )
    }
}
