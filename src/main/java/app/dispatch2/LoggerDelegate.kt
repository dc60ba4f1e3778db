package app.dispatch2

import app.decode.Base64Decryptor
import app.di.LogFactory

internal object LoggerDelegate : LogFactory.Logger {

    private val delegate: LogFactory.Logger =
        LogFactory.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 36))

    override fun debug(tag: String, message: String, error: Throwable?) {
        delegate.debug(tag, message, error)
    }

    override fun e(tag: String, message: String, error: Throwable?) {
        delegate.e(tag, message, error)
    }

    override fun info(tag: String, message: String, error: Throwable?) {
        delegate.info(tag, message, error)
    }

    override fun verbose(tag: String, message: String, error: Throwable?) {
        delegate.verbose(tag, message, error)
    }

    override fun w(tag: String, message: String, error: Throwable?) {
        delegate.w(tag, message, error)
    }

    override fun withTag(tag: String): LogFactory.Logger {
        return delegate.withTag(tag)
    }
}
