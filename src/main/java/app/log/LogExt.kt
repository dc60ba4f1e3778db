package app.log

/** Writes [msg] under [tag] at error level. */
fun TaggedLogger.e(tag: String, msg: String, t: Throwable? = null) = error(tag, msg, t)
