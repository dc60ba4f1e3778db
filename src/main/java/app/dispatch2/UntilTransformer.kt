/*
 * Builds an OkHttp client whose first interceptor adds a header made from a decoded prefix and the
 * Android SDK level. The client uses a 10 s connect timeout, 30 s write and read timeouts, and
 * retries on connection failure. Body-level logging is added only when NetworkConfig reports
 * debug.
 */
package app.dispatch2

import android.os.Build
import app.net.config.NetworkConfig
import app.logging.impl.DefaultLogger
import app.text.codec.TextDecoder
import buffer.logging.HttpLoggingInterceptor
import com.t.n.StringDecoder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.util.concurrent.TimeUnit

object UntilTransformer : () -> OkHttpClient {

    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .run {
                // Both branches return the builder, so build() still runs. Logging is added after
                // the header interceptor, so logged requests show the added header.
                if (NetworkConfig.getInstanceLazy().isDebug) {
                    val loggingInterceptor = HttpLoggingInterceptor(DefaultLogger()).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                    addInterceptor(loggingInterceptor)
                } else this
            }
            .build()
    }

    class UserAgentInterceptor : Interceptor {

        /**
         * Built once per interceptor instance from the decoded prefix, then SDK_INT, then ';'. For
         * example, SDK 34 appends "34;".
         */
        private val userAgent: String = StringBuilder().apply {
            append(TextDecoder.decode(ByteArray(0), 235))
            append(Build.VERSION.SDK_INT)
            append(';')
        }.toString()

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return if (userAgent.isNotEmpty()) {
                // header() replaces any earlier value under that name. The original method and
                // body are carried over unchanged.
                chain.proceed(
                    request.newBuilder().header(StringDecoder.decode(ByteArray(0), 121), userAgent)
                        .method(request.method, request.body).build()
                )
            } else {
                chain.proceed(request)
            }
        }
    }
}
