/*
 * Wraps each OkHttp call to time it and passes path, status code, duration and an optional error
 * to a Listener, without altering the response. A 2xx response reports a null throwable. A non-2xx
 * response reports an Exception whose message comes from a code and a message parsed from the JSON
 * error body. A failed proceed reports code 0, and the throwable is then rethrown. The listener
 * runs synchronously before intercept returns or throws.
 */
package net.mivetra.interceptor

import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.google.gson.JsonParser
import com.t.n.StringDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class LoggingInterceptor(private val listener: Listener) : Interceptor {

    interface Listener {
        fun report(
            path: String,
            httpCode: Int,
            ping: Long,
            throwable: Throwable?
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.nanoTime()
        val request: Request = chain.request()
        val path: String = request.url.encodedPath
        // runCatching captures any Throwable from proceed, so the failure can be timed and
        // reported before it is rethrown below.
        val result = runCatching {
            chain.proceed(request)
        }
        val stopTime = System.nanoTime()
        // nanoTime is monotonic, so wall-clock changes do not skew the result; 12,500,000 ns
        // converts to 12 ms, truncated.
        val ping = TimeUnit.NANOSECONDS.toMillis(stopTime - startTime)

        if (result.isSuccess) {
            val response = result.getOrThrow()
            val httpCode = response.code
            if (response.isSuccessful) {
                listener.report(path, httpCode, ping, null)
            } else {
                var errorCode = -1
                var errorMessage = ""
                // Peeked copy of the error body, so the caller can still read the response
                val text = response.peekBody(1024).use { peekBody ->
                    peekBody.source().readUtf8()
                }
                // peekBody keeps at most 1024 bytes, so a longer body is cut off and usually fails
                // to parse. Any failure, such as a non-JSON body, a non-object body or a
                // non-numeric code, leaves errorCode at -1, and errorMessage keeps any value
                // already read.
                try {
                    val jsonObject = JsonParser.parseString(text).asJsonObject
                    errorMessage = jsonObject.getAsJsonPrimitive(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 238))?.asString.orEmpty()
                    errorCode = jsonObject.getAsJsonPrimitive(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 207))?.asNumber?.toInt() ?: -1
                } catch (e: Throwable) {
                    errorCode = -1
                }
                listener.report(path, httpCode,
                    ping, Exception(
                        if (errorCode == -1 && errorMessage.isEmpty()) {
                            // This fixed text is used when neither field was found, for example
                            // for a body of {}.
                            StringDecoder.decode(byteArrayOf(), 198)
                        } else {
                            // Either field alone is enough to reach this branch, for example "[-1"
                            // followed by the message, or "[42" with an empty message.
                            val builder = StringBuilder().append('[').append(errorCode)
                            TextBuilders.appendString(
                                byteArrayOf(),
                                136,
                                builder,
                                errorMessage,
                                ')'
                            )
                        }
                    )
                )
            }
            // The response is returned untouched; only the peeked copy was read.
            return response
        } else {
            val throwable = result.exceptionOrNull() ?: RuntimeException(
                TextBuilders.appendStringWrapped(
                    byteArrayOf(),
                    56,
                    StringBuilder(),
                    path,
                    ']'
                )
            )
            // Code 0 means no HTTP response exists for this call.
            listener.report(path, 0, ping, throwable)
            throw throwable
        }
    }
}
