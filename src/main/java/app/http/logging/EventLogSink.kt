/*
 * Turns each finished request reported by the interceptor into one log line and one tracker event.
 * A null error takes the debug branch, and a non-null error takes the error branch. Both branches
 * build the text in a single StringBuilder that starts with '[' and the path. They then report an
 * event map whose values are all strings. The error branch adds the error's text to both the log
 * line and the map.
 */
package app.http.logging

import app.core.trace.AppLogger
import app.core.trace.Tracker
import app.decode.TextDecoder
import app.files.TextBuilders
import com.t.n.StringDecoder

class EventLogSink : LoggingInterceptor.LogSink {
    override fun log(path: String, code: Int, millis: Long, error: Throwable?) {
        // LoggingInterceptor passes null only for responses whose isSuccessful is true, so this
        // branch covers successful HTTP calls.
        if (error == null) {
            val tag = StringDecoder.decode(byteArrayOf(), 92)
            val builder = StringBuilder()
            // The TextBuilders calls below receive this same builder, so their order sets the
            // order of the code and the duration in the message.
            builder.append('['); builder.append(path)
            TextBuilders.appendIntPlain(byteArrayOf(), 137, builder, code)
            TextBuilders.appendLongPlain(byteArrayOf(), 48, builder, millis)
            // The message logged at debug level is the value this call returns, not
            // builder.toString().
            val msg = TextBuilders.appendDecodedOnly(byteArrayOf(), 22, builder)
            AppLogger.logDebug(tag, msg)
            // Code and millis are converted with toString because every value in the event map is
            // a String.
            Tracker.instance.listener.report(
                TextDecoder.decode(byteArrayOf(), 239),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 207) to path,
                    StringDecoder.decode(byteArrayOf(), 5) to TextDecoder.decode(byteArrayOf(), 58),
                    StringDecoder.decode(byteArrayOf(), 105) to code.toString(),
                    StringDecoder.decode(byteArrayOf(), 200) to millis.toString()
                )
            )
        } else {
            // This branch handles both non-success HTTP statuses and thrown call failures, since
            // the interceptor passes an error for each.
            val tag = StringDecoder.decode(byteArrayOf(), 54)
            val builder = StringBuilder()
            builder.append('['); builder.append(path)
            TextBuilders.appendIntBuiltTwo(byteArrayOf(), 161, builder, code)
            TextBuilders.appendBytesLong(byteArrayOf(), 220, builder, millis)
            // The error is appended through its own string form and closed with ')' to finish the
            // bracketed message.
            AppLogger.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 42)).append(error).append(')').toString())
            Tracker.instance.listener.report(
                StringDecoder.decode(byteArrayOf(), 88),
                mapOf(
                    TextDecoder.decode(byteArrayOf(), 94) to path,
                    TextDecoder.decode(byteArrayOf(), 68) to StringDecoder.decode(byteArrayOf(), 79),
                    TextDecoder.decode(byteArrayOf(), 121) to code.toString(),
                    StringDecoder.decode(byteArrayOf(), 187) to millis.toString(),
                    StringDecoder.decode(byteArrayOf(), 18) to error.toString()
                )
            )
        }
    }
}
