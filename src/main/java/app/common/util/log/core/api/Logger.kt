/*
 * Writes debug and error messages under a tag to the shared LogManager logger, passing the
 * optional throwable through.
 */
package app.common.util.log.core.api

import android.util.Log
import app.logging.LogManager

/** Tagged logging facade over the shared [LogManager] output. */
object Logger {
    /**
     * JvmOverloads also gives Java callers a two-argument form where the throwable is null.
     */
    @JvmStatic
    @JvmOverloads
    fun debug(tag: String, message: String, throwable: Throwable? = null) {
        LogManager.logger().log(Log.DEBUG, tag, message, throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        LogManager.logger().log(Log.ERROR, tag, message, throwable)
    }
}
