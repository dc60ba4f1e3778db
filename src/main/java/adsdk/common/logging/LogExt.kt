package adsdk.common.logging

import app.log.TaggedLogger

/** Writes [msg] under [tag] at debug level. */
fun TaggedLogger.log(tag: String, msg: String, e: Throwable? = null) = debug(tag, msg, e)
