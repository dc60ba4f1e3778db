/*
 * Signs selected outgoing HTTP calls by rewriting their query strings. For each request, intercept
 * joins the URL path segments and looks the result up in SignedPaths.paths(). Only when the path
 * matches does it check the HTTP method. One method goes to rewriteRequest, which chooses an
 * action from the scheme and host. The other goes to passThrough, which returns the request
 * unchanged. Every other request reaches chain.proceed untouched, and the class keeps no state
 * between calls.
 */
package app.network.interceptor

import activity.api.RequestSigner
import activity.databinding.AppInitializer
import activity.databinding.AppSettings
import app.decode.Base64Decryptor
import app.network.config.ApiHost
import app.network.config.SignedPaths
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class UrlRewriteInterceptor : Interceptor {

    /**
     * Rebuilds the path by putting a decoded separator between segments but not after the last
     * one, so segments a, b, c become a+sep+b+sep+c. An empty segment list yields an empty string,
     * which is then looked up like any other path.
     */
    private fun isAllowedPath(request: Request): Boolean {
        val segments = request.url.pathSegments
        val pathBuilder = StringBuilder()
        for ((index, segment) in segments.withIndex()) {
            if (index + 1 == segments.size) {
                pathBuilder.append("${segment}")
                break
            }
            pathBuilder.append("${segment}")
            pathBuilder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 221))
        }
        val path = pathBuilder.toString()
        if (isWhitelisted(path)) return true
        return false
    }

    // Moves the existing query parameters into the common parameter list and appends a signature over all of them.
    private fun addQueryParams(request: Request): Request {
        val commonParams = buildCommonParams()
        val queryParamNames = request.url.queryParameterNames.iterator()
        val urlBuilder = request.url.newBuilder()
        while (queryParamNames.hasNext()) {
            val nextName = queryParamNames.next()
            // Only the first value of each name is kept, so for a repeated name such as x=1&x=2
            // only 1 reaches the signer.
            val nextValue = request.url.queryParameterValues(nextName)[0]
            if (nextValue != null) {
                commonParams.add(nextName to nextValue)
            }
            // Clears every original name from the builder, so after the loop the URL carries no
            // query parameters until the signature is added below.
            urlBuilder.removeAllQueryParameters(nextName)
        }
        // The signed list has the common parameters first, then the original query pairs in the
        // order queryParameterNames gives them.
        val token = RequestSigner.signQuery(commonParams)

        urlBuilder.addQueryParameter(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235), token)
        Logger2.handler(StringDecoder.decode(byteArrayOf(), 8) + urlBuilder.build().toUrl())
        return request.newBuilder().url(urlBuilder.build()).build()
    }

    /**
     * addQueryParameter appends rather than replaces, so a parameter already present under the
     * same name stays alongside the new one.
     */
    private fun addFixedParam(request: Request): Request {
        val urlBuilder = request.url.newBuilder()
        urlBuilder.addQueryParameter(StringDecoder.decode(byteArrayOf(), 108), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128))
        return request.newBuilder().url(urlBuilder.build()).build()
    }

    /**
     * The lookup key is scheme, decoded separator and host only, so port and path do not affect
     * the choice. Two keys lead to signing, one to the fixed parameter, and any other key leaves
     * the request as it is.
     */
    private fun rewriteRequest(request: Request): Request {
        val path = request.url.scheme + StringDecoder.decode(byteArrayOf(), 233) + request.url.host
        return if (path == ApiHost.baseUrl()) {
            addQueryParams(request)
        } else if (path == StringDecoder.decode(byteArrayOf(), 164)) {
            addQueryParams(request)
        } else if (path == StringDecoder.decode(byteArrayOf(), 195)) {
            addFixedParam(request)
        } else {
            request
        }
    }

    /**
     * Compares the path by exact string equality and returns on the first entry that matches. Hits
     * and misses are logged with different prefixes.
     */
    private fun isWhitelisted(path: String): Boolean {
        for (it in SignedPaths.paths()) {
            if (it == path) {
                Logger2.handler(StringDecoder.decode(byteArrayOf(), 237) + path)
                return true
            }
        }
        Logger2.handler(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 63) + path)
        return false
    }

    private fun isSpecialHost(request: Request): Boolean {
        return request.url.host.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42))
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var res: Response

        if (isAllowedPath(request)) {
            Logger2.handler(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 41) + request.url.toUrl())
            // Method names are compared as exact strings, and OkHttp stores them in upper case.
            if (request.method == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 177)) {
                request = rewriteRequest(request)
            } else if (request.method == StringDecoder.decode(byteArrayOf(), 247)) {
                request = passThrough(request)
            }
        }

        // Proceeds with either the rewritten request or the original one when the path or method
        // did not match.
        res = chain.proceed(request)
        return res
    }

    /**
     * Builds a new list on each call, so appends in addQueryParams never carry over to the next
     * request, and the timestamp is read at call time.
     */
    fun buildCommonParams(): MutableList<Pair<String, String>> = mutableListOf(
        StringDecoder.decode(byteArrayOf(), 36) to AppInitializer.getAppId(),
        StringDecoder.decode(byteArrayOf(), 175) to AppInitializer.instance.deviceName,
        StringDecoder.decode(byteArrayOf(), 0) to AppInitializer.getChannel(),
        StringDecoder.decode(byteArrayOf(), 196) to StringDecoder.decode(byteArrayOf(), 103),
        StringDecoder.decode(byteArrayOf(), 23) to AppInitializer.getDeviceId(),
        StringDecoder.decode(byteArrayOf(), 23) to AppInitializer.getOaid(),
        StringDecoder.decode(byteArrayOf(), 31) to AppSettings.getDeviceInfo(),
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 44) to System.currentTimeMillis().toString(),
    )

    private fun passThrough(request: Request): Request {
        return request
    }
}
