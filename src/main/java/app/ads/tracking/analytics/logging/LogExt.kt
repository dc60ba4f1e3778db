package app.ads.tracking.analytics.logging

import app.log.TaggedLogger

/** Writes [message] under [tag] to this logger, at info level. */
fun TaggedLogger.log(tag: String, message: String) = info(tag, message)
