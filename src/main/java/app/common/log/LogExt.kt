package app.common.log

import app.log.TaggedLogger

/** Writes [msg] under [tag] at debug level. */
fun TaggedLogger.printLog(tag: String, msg: String) = debug(tag, msg)
