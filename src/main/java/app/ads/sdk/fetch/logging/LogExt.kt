package app.ads.sdk.fetch.logging

import app.logging.Logger2

/** Writes [message] under [tag] to this logger, at debug level. */
fun Logger2.logMessage(tag: String, message: String) = debug(tag, message)
