package app.core.trace

import app.decode.Base64Decryptor
import app.support.log.core.output.sink.Logger

/**
 * Centralized logging facade that adds an optional tag prefix
 * and respects the [Tracker] toggle. Wraps [Logger] with filtering logic.
 */
object AppLogger {
    /** Prefix prepended to every log tag when not empty. */
    var tag: String = Base64Decryptor.decodeBase64(byteArrayOf(), 243)

    /** Checks whether log output is enabled. */
    private fun isLoggable(): Boolean = Tracker.isEnabled

    /** Prepends the prefix to a log tag if the prefix is set. */
    private fun withTagPrefix(message: String): String = if (tag.isNotEmpty()) "$tag:$message" else message

    fun logVerbose(tag: String, message: String, throwable: Throwable? = null) {
        if (!isLoggable()) return
        Logger.verbose(withTagPrefix(tag), message, throwable)
    }

    fun logDebug(tag: String, message: String, throwable: Throwable? = null) {
        if (!isLoggable()) return
        Logger.debug(withTagPrefix(tag), message, throwable)
    }

    fun logInfo(tag: String, message: String, throwable: Throwable? = null) {
        if (!isLoggable()) return
        Logger.info(withTagPrefix(tag), message, throwable)
    }

    fun logWarning(tag: String, message: String, throwable: Throwable? = null) {
        if (!isLoggable()) return
        Logger.warning(withTagPrefix(tag), message, throwable)
    }

    fun logError(tag: String, message: String, throwable: Throwable? = null) {
        if (!isLoggable()) return
        Logger.error(withTagPrefix(tag), message, throwable)
    }
}
