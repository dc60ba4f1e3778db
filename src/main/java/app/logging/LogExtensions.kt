package app.logging

/** Writes through [logger] at info level, the tag first. */
fun logInfo(logger: Logger2, tag: String, message: String, throwable: Throwable? = null) {
    logger.info(tag, message, throwable)
}

/** Writes through [logger] at error level, the tag first. */
fun logError(logger: Logger2, tag: String, message: String, throwable: Throwable? = null) {
    logger.error(tag, message, throwable)
}

/** Writes through [logger] at debug level, the tag first. */
fun log(logger: Logger2, tag: String, message: String, throwable: Throwable? = null) {
    logger.debug(tag, message, throwable)
}

/** Writes through this logger at debug level, the tag first. */
fun Logger2.logToken(tag: String, message: String) = debug(tag, message)

fun Logger3.debug(tag: String, message: String, throwable: Throwable? = null) =
    log(Logger3.DEBUG, tag, message, throwable)

fun Logger3.warn(tag: String, message: String, throwable: Throwable? = null) =
    log(Logger3.WARN, tag, message, throwable)

fun Logger3.error(tag: String, message: String, throwable: Throwable? = null) =
    log(Logger3.ERROR, tag, message, throwable)

/** Writes through [logger] at debug level, the tag first (the ad renderers' form). */
fun printLog(logger: app.log.TaggedLogger, tag: String, message: String) = logger.debug(tag, message)
