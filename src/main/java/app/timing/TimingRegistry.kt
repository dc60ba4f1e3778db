/*
 * A process-wide registry of named timing entries, keyed by name and created on first lookup.
 * markStart records a start time. markFinish records the end time and a condition flag, then posts
 * the whole registry to AdInterruptManager. The query methods derive a state from start, end and
 * flag. Any query on an unknown name leaves an empty entry behind.
 */
package app.timing

import ads.core.config.AdInterruptManager
import androidx.collection.ArrayMap
import app.files.TextBuilders
import com.t.n.StringDecoder

class TimingRegistry private constructor() {

    data class Entry(
        var name: String
    ) {
        var start: Long = 0L
        var end: Long = 0L
        var flag: Boolean = false

        fun getDuration(): Long = end - start

        /**
         * Ready means an end time was recorded with the flag true.
         */
        val isReady: Boolean
            get() = end > 0 && flag

        override fun toString(): String =
            TextBuilders.appendStringCharRet(
                StringBuilder(StringDecoder.decode(byteArrayOf(), 109)),
                name,
                ')'
            ).toString()

    }

    private val timers = ArrayMap<String, Entry>()

    fun markStart(name: String) {
        getTimer(name).apply {
            start = System.currentTimeMillis()
        }
    }

    fun markFinish(name: String, condition: Boolean) {
        getTimer(name).apply {
            end = System.currentTimeMillis()
            flag = condition
        }

        AdInterruptManager.getInstance().postState(
            this
        )
    }

    /**
     * @use mark start / mark finish
     **/
    @Deprecated("use mark start, mark finish")
    fun markFinishLegacy(name: String, condition: Boolean) {
        markFinish(name, condition)
    }

    fun isReady(name: String): Boolean =
        getTimer(name).isReady

    fun isRunning(name: String): Boolean {
        val timer = getTimer(name)
        // Returns true when start is 0, including for a never-seen name, or when ended with the
        // flag false.
        return timer.start == 0L ||
                (timer.end > 0 && !timer.flag)
    }

    fun isFinished(name: String): Boolean {
        val timer = getTimer(name)
        // True only when both timestamps are set and the flag is false.
        return timer
            ?.let { timer.start > 0 && timer.end > 0 && !timer.flag }
            ?: false
    }

    fun getTimer(name: String): Entry {
        // Locking the map makes concurrent first lookups of a name share one Entry. Entry fields
        // are written outside this lock.
        return synchronized(timers) {
            timers.getOrPut(name) {
                Entry(name)
            }
        }
    }

    companion object {

        @JvmStatic
        val instance: TimingRegistry by lazy { TimingRegistry() }

        @JvmStatic
        val lazyInstance: TimingRegistry
            get() = instance

    }

}
