/*
 * Singleton logger with a decoded tag; trace forwards to verbose logging with an optional
 * throwable.
 */
package app.events.tracker

import app.decode.StringDecoder
import app.log.TaggedLogger

object ConfigHolder: TaggedLogger() {
    override var tag = StringDecoder.decode(byteArrayOf(), 132)

    fun trace(prefix: String, msg: String, e: Throwable? = null) = verbose(prefix, msg, e)
}
