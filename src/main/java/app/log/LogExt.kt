package app.log

/** Writes [msg] under [tag] at error level. */
fun TaggedLogger.e(tag: String, msg: String, t: Throwable? = null) = error(tag, msg, t)

/** Writes [msg] under [tag] at warning level. */
fun TaggedLogger.logWarn(tag: String, msg: String, t: Throwable? = null) = warn(tag, msg, t)

/** This logger's messages under its own tag, one text each. */
fun TaggedLogger.toTaggedLogger(): TaggedLogger.TagLogger = forTag()

/** A scope of this logger for one-text messages (what a task's reports write to). */
fun TaggedLogger.subLogger(): TaggedLogger.TagLogger = forTag()
