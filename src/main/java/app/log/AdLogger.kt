/*
 * Writes ad log lines through Logger2's shared instance. log and printLog write at debug level and
 * logMessage at info; each passes no throwable.
 */
package app.log

import android.util.Log

/** Log output of the ad adapters, through the shared [Logger2]. */
object AdLogger {
    /**
     * Gives Java callers a static getter that returns the object itself.
     */
    @JvmStatic
    val instance: AdLogger
        get() = this

    @JvmStatic
    fun log(tag: String, message: String) {
        Logger2.instance.log(Log.DEBUG, tag, message, null)
    }

    @JvmStatic
    fun logMessage(tag: String, message: String) {
        Logger2.instance.log(Log.INFO, tag, message, null)
    }

    fun printLog(tag: String, message: String) {
        Logger2.instance.log(Log.DEBUG, tag, message, null)
    }
}
