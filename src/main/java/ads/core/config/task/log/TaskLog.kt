/*
 * Gives Java and Kotlin callers a single logger instance that writes info and warning lines to
 * logcat.
 */
package ads.core.config.task.log

import android.util.Log

/** The task manager's log. */
object TaskLog {
    /**
     * JvmField exposes this as a plain static field to Java.
     */
    @JvmField
    val logger = Logger()

    class Logger {
        fun i(tag: String, message: String) {
            Log.i(tag, message)
        }

        fun w(tag: String, message: String) {
            Log.w(tag, message)
        }
    }
}
