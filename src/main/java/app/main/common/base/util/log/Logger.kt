package app.main.common.base.util.log

import android.util.Log
import java.util.LinkedList

/** Debug log of the app's features, and a recorder that keeps the latest steps of a pipeline. */
object Logger {

    private val TAG: String = Logger::class.java.simpleName

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun recorder(): Recorder = Recorder()

    /** Logs each step and keeps the latest [capacity] of them, with the time each was recorded. */
    class Recorder(private val capacity: Int = 50) {
        private val entries = LinkedList<String>()

        fun record(message: String) {
            d(message)
            synchronized(entries) {
                entries.addLast("${System.currentTimeMillis()} $message")
                while (entries.size > capacity) entries.removeFirst()
            }
        }

        fun entries(): List<String> = synchronized(entries) { ArrayList(entries) }
    }
}
