/*
 * Sends each message at debug level through a tagged logger from LogFactory.
 */
package app.logging.impl

import app.di.LogFactory
import com.t.n.StringDecoder
import lib.logging.api.MessageLogger

class DefaultLogger : MessageLogger {
    /**
     * Created on the first log call, then reused.
     */
    private val logger by lazy {
        LogFactory.getDefaultLogger()
            .withTag(StringDecoder.decode(byteArrayOf(), 16))
    }

    override fun log(message: String) {
        logger.debug("", message)
    }
}
