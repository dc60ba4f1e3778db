package app.log

/** Writes [msg] under [tag] at error level. */
fun TaggedLogger.e(tag: String, msg: String, t: Throwable? = null) = error(tag, msg, t)

/** Writes [msg] under [tag] at warning level. */
fun TaggedLogger.logWarn(tag: String, msg: String, t: Throwable? = null) = warn(tag, msg, t)

/** Writes [prefix] and [msg] as one line at info level. */
fun TaggedLogger.TagLogger.info(prefix: String, msg: String) = info(prefix + msg)
