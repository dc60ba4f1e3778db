package app.di

import app.log.TaggedLogger

/** A [LogFactory.Logger] that writes through a tagged logger of the app's log. */
internal class TagResult(private val logger: TaggedLogger) : LogFactory.Logger {
    override fun debug(tag: String, message: String, throwable: Throwable?) = logger.debug(tag, message, throwable)

    override fun e(tag: String, message: String, throwable: Throwable?) = logger.error(tag, message, throwable)

    override fun info(tag: String, message: String, throwable: Throwable?) = logger.info(tag, message, throwable)

    override fun w(tag: String, message: String, throwable: Throwable?) = logger.warn(tag, message, throwable)

    override fun verbose(tag: String, message: String, throwable: Throwable?) = logger.verbose(tag, message, throwable)

    override fun withTag(tag: String): LogFactory.Logger = TagLoggerCallable(tag).call()
}
