package app.core.sdk.feature.logging

import app.logging.Logger2

/** Writes [message] under [tag] at debug level. */
fun Logger2.log(tag: String, message: String, throwable: Throwable? = null) = debug(tag, message, throwable)
