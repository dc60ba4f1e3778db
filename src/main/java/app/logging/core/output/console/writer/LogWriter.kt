package app.logging.core.output.console.writer

import android.util.Log
import app.logging.LogManager

/** Console writer: hands each line to the shared [LogManager] output at debug level. */
object LogWriter {
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?) {
        LogManager.logger().log(Log.DEBUG, tag, message, throwable)
    }
}
