/*
 * Holds a base value together with the wall-clock and elapsedRealtime readings taken alongside it,
 * and derives a duration from them. estimateElapsed prefers UsageTracker's total minus the base.
 * It falls back to wall-clock time since capture only when isValid accepts the sample.
 */
package app.cache.usage

import android.os.SystemClock
import app.network.util.StringHolder
import app.logging.Logger2
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder

class ClockSample {

    companion object {
        @JvmField
        val TAG : String = StringDecoder.decode(byteArrayOf(), 81)
    }

    var elapsedBase = 0L

    var wallTime = 0L

    var realtimeBase = 0L

    /**
     * For example, a total of 9000 with a base of 6000 returns 3000. A total at or below the base
     * drops to the wall-clock gap, or to 0.
     */
    fun estimateElapsed() : Long {
        val active = UsageTracker.getInstance().getTotalUsage()
        if(active > elapsedBase) {
            return active - elapsedBase
        } else if(isValid()) {
            return (System.currentTimeMillis() - wallTime)
        }
        return 0L
    }

    // Without a base time, the sample is only trusted while wall clock and realtime advanced alike.
    fun isValid() : Boolean {
        if(elapsedBase > 0L) {
            return true
        }
        val timeDiff = (System.currentTimeMillis()-wallTime)
        val realtime = (SystemClock.elapsedRealtime()-realtimeBase)
        val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 197)
        val builder = StringBuilder()
        TextBuilders.appendLong(byteArrayOf(), 119, builder, timeDiff)
        Logger2.log(StringHolder, logTag, TextBuilders.appendLongAndBuild(byteArrayOf(), 129, builder, realtime))
        // The bound is strict. A wall clock that moved 5000 ms against realtime that moved 4600 ms
        // differs by 400 and passes, while a clock set an hour forward fails.
        return (Math.abs(timeDiff-realtime) < 1000)
    }

    override fun toString(): String {
        return TextBuilders.appendLongAndChar(StringBuilder().append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128)).append(elapsedBase).append(StringDecoder.decode(byteArrayOf(), 191)).append(wallTime).append(StringDecoder.decode(byteArrayOf(), 23)), realtimeBase, ')')
    }
}
