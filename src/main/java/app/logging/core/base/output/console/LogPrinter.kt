/*
 * Sends tagged lines to the shared output from LogManager.logger(). debug and warn pass no
 * throwable; error passes the one it is given, which may be null.
 */
package app.logging.core.base.output.console

import android.util.Log
import app.logging.LogManager

/** Console printing through the shared [LogManager] output. */
object LogPrinter {
    @JvmStatic
    fun debug(tag: String, message: String) {
        LogManager.logger().log(Log.DEBUG, tag, message, null)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        LogManager.logger().log(Log.WARN, tag, message, null)
    }

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        LogManager.logger().log(Log.ERROR, tag, message, throwable)
    }
}
