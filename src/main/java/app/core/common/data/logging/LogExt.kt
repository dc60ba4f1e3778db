package app.core.common.data.logging

import app.logging.Logger2

/** Writes [message] under [tag] at debug level. */
fun Logger2.log(tag: String, message: String, throwable: Throwable? = null) = debug(tag, message, throwable)

/** Writes [message] under [tag] at warning level. */
fun Logger2.logWarn(tag: String, message: String, throwable: Throwable? = null) = warn(tag, message, throwable)
