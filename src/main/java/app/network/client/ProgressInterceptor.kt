/*
 * Wraps each response body so that reading it reports download progress to the given
 * SpeedCallback; the body must be non-null, as !! throws otherwise.
 */
package app.network.client

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 进度拦截器
 */
class ProgressInterceptor(private val listener: SpeedCallback) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(ProgressResponseBody(originalResponse.body!!, listener))
            .build()
    }
}
