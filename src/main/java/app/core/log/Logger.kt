package app.core.log

import android.util.Log
import app.logging.LogManager

/** Tagged debug output through the shared [LogManager] output. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        LogManager.logger().log(Log.DEBUG, tag, message, null)
    }
}
