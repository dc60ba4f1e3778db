package app.ads.tracking.analytics.logging

import app.logging.Logger2

/** Writes [message] under [tag] to this logger, at info level. */
fun Logger2.log(tag: String, message: String) = info(tag, message)
