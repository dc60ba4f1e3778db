/*
 * Wraps one shared Logger printer and joins a tag and a value with a single space before passing
 * the text to the matching log level.
 */
package app.network.parser

import app.common.log.Logger
import com.text.decode.StringDecoder

object Logger2 {

    /**
     * Created once, when the object is first used, so every call below writes through this same
     * printer.
     */
    private val delegate = Logger.create(StringDecoder.decode(ByteArray(0), 44))

    fun logDebug(m: String, v: String) {
        val message = "$m $v"
        delegate.debug(message)
    }

    fun logInfo(m: String, v: String) {
        val message = "$m $v"
        delegate.info(message)
    }

    fun logError(m: String, v: String) {
        val message = "$m $v"
        delegate.error(message)
    }

    fun logWarning(m: String, v: String) {
        val message = "$m $v"
        delegate.warn(message)
    }

    fun getDelegate(): Logger.Printer {
        return delegate
    }
}
