package app.core.log

import app.log.TaggedLogger

/** Writes [message] under [group] at info level. */
fun TaggedLogger.divider(group: String, message: String) = info(group, message)
