/*
 * Turns each per-request report from LoggingInterceptor into a log line and an analytics event. A
 * null throwable marks a successful response and goes to a debug log. A non-null throwable goes to
 * an error log, and its event carries one extra entry holding throwable.toString(). Both branches
 * build the log text in a fresh StringBuilder that starts with '[' and the path, then add the
 * status code and duration through TextBuilders helpers. Both branches also send path, code and
 * ping as strings to AppContainer.Analytics.tracker.
 */
package net.mivetra.interceptor

import app.autosize.config.AppContainer
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.logging.LogManager
import com.t.n.StringDecoder

class LogReporter : LoggingInterceptor.Listener {

    /**
     * Runs synchronously inside LoggingInterceptor.intercept. Path is the encoded URL path,
     * httpCode is 0 when no response arrived, and ping is elapsed whole milliseconds.
     */
    override fun report(
        path: String,
        httpCode: Int,
        ping: Long,
        throwable: Throwable?
    ) {
        if (throwable == null) {
            val logger = LogManager.getInstance().getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 134))
            val tag = StringDecoder.decode(byteArrayOf(), 211)
            val builder = StringBuilder()
            builder.append('[')
            builder.append(path)
            TextBuilders.appendIntBuiltTwo(byteArrayOf(), 79, builder, httpCode)
            TextBuilders.appendLongPlain(byteArrayOf(), 246, builder, ping)
            // The debug text is completed by appendDecodedRet, which receives the builder after
            // code and ping were appended and returns the final string.
            logger.debug(
                tag,
                TextBuilders.appendDecodedRet(
                    byteArrayOf(),
                    84,
                    builder
                )
            )
            AppContainer.Analytics.tracker.trackEvent(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 253),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 37) to path,
                    StringDecoder.decode(byteArrayOf(), 13) to StringDecoder.decode(byteArrayOf(), 213),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 80) to httpCode.toString(),
                    StringDecoder.decode(byteArrayOf(), 132) to ping.toString()
                )
            )
        } else {
            val logger = LogManager.getInstance().getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 2))
            val tag = StringDecoder.decode(byteArrayOf(), 33)
            val builder = StringBuilder()
            builder.append('[')
            builder.append(path)
            TextBuilders.appendIntBuiltTwo(byteArrayOf(), 211, builder, httpCode)
            TextBuilders.appendLongPlain(byteArrayOf(), 119, builder, ping)
            // The error text is finished inline: a decoded piece, then the throwable's toString(),
            // then a closing ')'.
            logger.error(
                tag,
                builder
                    .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 166))
                    .append(throwable)
                    .append(')')
                    .toString()
            )
            // This map has five entries where the success branch has four, so consumers of this
            // event should not assume a fixed set of keys.
            AppContainer.Analytics.tracker.trackEvent(
                StringDecoder.decode(byteArrayOf(), 37),
                mapOf(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48) to path,
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 2) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 247),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128) to httpCode.toString(),
                    StringDecoder.decode(byteArrayOf(), 103) to ping.toString(),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45) to throwable.toString()
                )
            )
        }
    }
}
