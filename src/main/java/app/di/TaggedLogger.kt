/*
 * Logger that writes every level through LogWriter under its constructor tag, but only while the
 * shared debug flag is true. Each call's tag argument becomes a sub-tag merged into the message,
 * and withTag returns a new instance.
 */
package app.di

import app.files.TextBuilders
import app.logging.core.output.console.writer.LogWriter

internal class TaggedLogger(private val tag: String) : LogFactory.Logger {
    private fun isDebugEnabled(): Boolean {
        return LogFactory.getSettings().debug
    }

    /**
     * An empty subTag leaves the message unchanged; any other subTag is combined with the message
     * through TextBuilders.
     */
    private fun formatMessage(subTag: String, message: String): String {
        return if (subTag.isEmpty()) message else TextBuilders.appendEncoded(
            byteArrayOf(), 181, TextBuilders.newBuilderWith(subTag), message
        )
    }

    override fun debug(tag: String, message: String, throwable: Throwable?) {
        // The flag is read on every call, so a change to the setting applies to the next message;
        // each level repeats this check.
        if (!isDebugEnabled()) return
        // this.tag is the logger's own tag; the tag parameter only becomes the sub-tag inside the
        // message.
        LogWriter.log(this.tag, formatMessage(tag, message), throwable)
    }

    override fun withTag(tag: String): LogFactory.Logger {
        return TaggedLogger(tag)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        if (!isDebugEnabled()) return
        LogWriter.log(this.tag, formatMessage(tag, message), throwable)
    }

    override fun info(tag: String, message: String, throwable: Throwable?) {
        if (!isDebugEnabled()) return
        LogWriter.log(this.tag, formatMessage(tag, message), throwable)
    }

    override fun verbose(tag: String, message: String, throwable: Throwable?) {
        if (!isDebugEnabled()) return
        LogWriter.log(this.tag, formatMessage(tag, message), throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        if (!isDebugEnabled()) return
        LogWriter.log(this.tag, formatMessage(tag, message), throwable)
    }
}
