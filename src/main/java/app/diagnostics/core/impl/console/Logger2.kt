package app.diagnostics.core.impl.console

import app.log.LogPrinter

/** The console log of the analytics start-up: a line under a tag, at debug level. */
object Logger2 {
    @JvmStatic
    fun log(tag: String, message: String) = LogPrinter.debug(tag, message)
}
