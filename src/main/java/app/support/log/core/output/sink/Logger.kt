/*
 * Sends tagged lines at the five Android levels, verbose to error, to whatever logger
 * LogManager.logger() returns at each call.
 */
package app.support.log.core.output.sink

import android.util.Log
import app.logging.LogManager

/** Log sink: writes each line through the shared [LogManager] output at its level. */
object Logger {
    @JvmStatic
    fun verbose(tag: String, message: String, throwable: Throwable? = null) =
        LogManager.logger().log(Log.VERBOSE, tag, message, throwable)

    @JvmStatic
    fun debug(tag: String, message: String, throwable: Throwable? = null) =
        LogManager.logger().log(Log.DEBUG, tag, message, throwable)

    @JvmStatic
    fun info(tag: String, message: String, throwable: Throwable? = null) =
        LogManager.logger().log(Log.INFO, tag, message, throwable)

    @JvmStatic
    fun warning(tag: String, message: String, throwable: Throwable? = null) =
        LogManager.logger().log(Log.WARN, tag, message, throwable)

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable? = null) =
        LogManager.logger().log(Log.ERROR, tag, message, throwable)
}
