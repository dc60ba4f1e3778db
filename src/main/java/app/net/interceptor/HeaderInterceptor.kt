/*
 * Adds two headers, named via StringDecoder and valued from SessionHolder, to every request before
 * handing the rebuilt copy down the OkHttp chain.
 */
package app.net.interceptor

import app.sync.startup.SessionHolder
import com.text.codec.StringDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 头部拦截器：为所有请求附加两个会话相关的请求头。
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder().apply {
            // addHeader appends, keeping any same-named header already present.
            addHeader(StringDecoder.decode(byteArrayOf(), 192), SessionHolder.buildQueryString())
            addHeader(StringDecoder.decode(byteArrayOf(), 180), SessionHolder.buildHeaderString())
        }.build()
        return chain.proceed(request)
    }
}
