package app.logging

import android.util.Log

/** Short-form debug logging through the shared [LogManager] output. */
object AppLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        LogManager.logger().log(Log.DEBUG, tag, message, null)
    }
}
