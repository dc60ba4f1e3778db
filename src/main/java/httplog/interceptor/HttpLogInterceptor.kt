/*
 * Writes lines to the listener before and after proceeding down the OkHttp chain, timing the call
 * in milliseconds from just before it proceeds until the response arrives. Header and body logging
 * sit inside the same branch, so BODY always includes headers and the END markers.
 */
package httplog.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * Logs each HTTP exchange to [listener]: the request and response lines ([Level.BASIC]), their headers
 * ([Level.HEADERS]) and their text bodies ([Level.BODY]).
 */
class HttpLogInterceptor(private val listener: Listener) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    fun interface Listener {
        fun log(message: String)
    }

    @Volatile
    var level: Level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        // Copied to a local so one exchange uses a single level even if another thread changes the
        // volatile field meanwhile.
        val level = this.level
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        val logHeaders = level == Level.HEADERS || level == Level.BODY
        val logBody = level == Level.BODY

        val requestBody = request.body
        listener.log("--> ${request.method} ${request.url}" + (requestBody?.let { " (${it.contentLength()}-byte body)" } ?: ""))
        if (logHeaders) {
            requestBody?.contentType()?.let { listener.log("Content-Type: $it") }
            for (i in 0 until request.headers.size) {
                listener.log("${request.headers.name(i)}: ${request.headers.value(i)}")
            }
            // Duplex and one-shot bodies are not buffered, since writing them here would take the
            // write the real call needs.
            if (logBody && requestBody != null && !requestBody.isDuplex() && !requestBody.isOneShot()) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                // Uses the content type's charset, falling back to UTF-8 when there is no content
                // type or it names no charset.
                val charset = requestBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                listener.log(buffer.readString(charset))
            }
            listener.log("--> END ${request.method}")
        }

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            listener.log("<-- HTTP FAILED: $e")
            // The failure is logged and rethrown unchanged, so callers still see it.
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        listener.log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (logHeaders) {
            for (i in 0 until response.headers.size) {
                listener.log("${response.headers.name(i)}: ${response.headers.value(i)}")
            }
            val body = response.body
            if (logBody && body != null) {
                val source = body.source()
                // Pulls the whole body into the source's buffer, then reads a clone, so the caller
                // can still read every byte afterwards.
                source.request(Long.MAX_VALUE)
                val charset = body.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                listener.log(source.buffer.clone().readString(charset))
            }
            listener.log("<-- END HTTP")
        }
        return response
    }
}
