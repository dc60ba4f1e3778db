/*
 * Wraps each OkHttp call so that its path, status code, elapsed milliseconds and any error reach a
 * LogSink. The response itself passes through unchanged. For a non-success status, it peeks a
 * little of the body and parses it as JSON. It then reads a message and a numeric code from it and
 * wraps both in an Exception for the sink. A failure thrown by the chain is logged with code 0 and
 * then rethrown.
 */
package app.http.logging

import app.files.TextBuilders
import com.google.gson.JsonParser
import com.t.n.StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor(
    private val sink: LogSink
) : Interceptor {
    /**
     * The error argument is null only for successful responses and non-null otherwise.
     */
    interface LogSink {
        fun log(path: String, code: Int, durationMs: Long, error: Throwable?)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Timing starts before proceed, so the duration covers the downstream chain even when it
        // throws.
        val t0 = System.nanoTime()
        val req = chain.request()
        val path = req.url.encodedPath
        // runCatching holds any throwable from proceed, so it can be logged before onFailure
        // rethrows it.
        val result = runCatching { chain.proceed(req) }
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t0)
        return result.fold(
            onSuccess = { resp ->
                val code = resp.code
                if (!resp.isSuccessful) {
                    // Capture backend error info (best effort)
                    var bodyMessage = ""
                    // peekBody copies at most 1024 bytes without consuming the response, so the
                    // returned resp still has its full body for the caller.
                    val peek = resp.peekBody(1024)

                    // A value of -1 means no backend code was found, whether from non-JSON text, a
                    // non-object body or a missing field.
                    val bodyCode = if (peek != null) {
                        val body = peek.use { it.source().readUtf8() }

                        try {
                            // asJsonObject throws on an array or primitive body, and the catch
                            // below turns that into -1.
                            val json = JsonParser.parseString(body).asJsonObject

                            json.getAsJsonPrimitive(StringDecoder.decode(byteArrayOf(), 194))?.asString?.let { bodyMessage = it }

                            json.getAsJsonPrimitive(StringDecoder.decode(byteArrayOf(), 45))?.asNumber?.toInt() ?: -1
                        } catch (_: Throwable) {
                            -1
                        }
                    } else {
                        -1
                    }
                    // The fixed fallback is used only when both the code and the message are
                    // missing; for example, code 5 with no message still builds text starting
                    // "[5".
                    val msg = if (bodyCode == -1 && bodyMessage.isEmpty()) {
                        StringDecoder.decode(byteArrayOf(), 30)
                    } else {
                        val builder = StringBuilder().append('[').append(bodyCode)
                        TextBuilders.appendStringWithSuffix(byteArrayOf(-97, -73), 161, builder, bodyMessage, ')')
                    }

                    // The sink gets the HTTP status from resp.code, while the backend code appears
                    // only inside the exception message.
                    sink.log(path, code, ms, Exception(msg))
                } else {
                    sink.log(path, code, ms, null)
                }
                resp
            },

            onFailure = { err ->
                val error = err ?: RuntimeException(TextBuilders.appendStringCharBuilt(byteArrayOf(), 154, StringBuilder(), path, ']'))
                sink.log(path, 0, ms, error); throw error
            }
        )
    }
}
