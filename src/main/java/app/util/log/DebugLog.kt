package app.util.log

import android.util.Log
import app.logging.LogManager

/** Debug lines through the shared [LogManager] output. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun print(message: String) {
        LogManager.logger().log(Log.DEBUG, TAG, message, null)
    }
}
