/*
 * Builds OkHttpClient instances and Retrofit services, and rewrites JSON payloads that carry an
 * encrypted field. buildClient puts every client it builds on one shared Dispatcher and one shared
 * disk Cache, and adds a header interceptor, timeouts and two logging interceptors. It then passes
 * the builder to the caller's Acceptor last. getClient keeps clients in clientCache under a key
 * made from two flags, passing configureBuilder as that Acceptor. The createService overload that
 * takes an Acceptor builds a fresh client on each call instead.
 */
package app.flow.coroutines

import android.os.Build
import androidx.collection.ArrayMap
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.autosize.config.SdkController
import app.flow.coroutines.adapter.ApiCallAdapterFactory
import app.network.util.AesCipher
import app.network.util.ApplicationHolder
import app.network.util.NetworkHelper
import app.network.util.Resource
import capacity.retrofit.adapter.rxjava.RxCallAdapterFactory
import com.t.n.StringDecoder
import httplog.interceptor.HttpLogInterceptor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import net.mivetra.interceptor.LogReporter
import net.mivetra.interceptor.LoggingInterceptor
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Фабрика OkHttpClient и Retrofit сервисов.
 * Кеш OkHttpClient по набору (followRedirect, offlineOverride) чтобы не пересоздавать.
 */
object ApiClientFactory {

    /**
     * Computed once when the object is initialised; fixJsonPayload uses it as both the AES key and
     * the IV.
     */
    private val decryptKey = StringDecoder.decode(byteArrayOf(),
        0xef
    )
    /**
     * Read and written only inside the synchronized getClient, which guards this ArrayMap; two
     * boolean flags allow at most four entries.
     */
    private val clientCache = ArrayMap<String, OkHttpClient>()
    /**
     * The Dispatcher is created on the first buildClient call and shared by all clients, so its
     * request limits apply across all of them together.
     */
    private val dispatcherLazy = lazy { Dispatcher() }
    private val dispatcher: Dispatcher by dispatcherLazy
    /**
     * Set by the first buildClient call and reused afterwards, so every client writes to the same
     * cache directory through one Cache instance.
     */
    private var sharedCache: Cache? = null

    /**
     * For example, followRedirect=false and offlineOverride=true give the key "false:true".
     */
    private fun cacheKey(followRedirect: Boolean, offlineOverride: Boolean): String =
        "$followRedirect:$offlineOverride"

    /**
     * Runs as the Acceptor inside buildClient, so these settings are applied after the default
     * ones. OkHttp follows redirects by default, which is why only the false case needs a call.
     */
    private fun configureBuilder(
        followRedirect: Boolean,
        offlineOverride: Boolean,
        builder: OkHttpClient.Builder
    ) {
        if (!followRedirect) {
            builder.followRedirects(false)
            builder.followSslRedirects(false)
        }
        if (offlineOverride) {
            // Added as an application interceptor after both logging interceptors.
            builder.addInterceptor(OfflineResponseInterceptor())
        }
    }


    fun buildClient(configure: Acceptor<OkHttpClient.Builder>? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .dispatcher(dispatcher)

        // In non-debug builds, connections go direct and ignore any system proxy.
        if (!SdkController.getSettings().isDebugEnabled) {
            builder.proxySelector(NoProxySelector())
        }

        val cacheDir = File(ApplicationHolder.getContext().cacheDir,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                0xc0
            ))
        // The size is 10 * 1024 * 1024 = 10,485,760 bytes and only takes effect when the cache is
        // first created.
        val cache = sharedCache ?: Cache(cacheDir, 10L * 1024 * 1024).also { sharedCache = it }
        builder.cache(cache)

        // Header value: decoded prefix + SDK version + ';'
        val headerValue = buildString {
            append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                0xd5
            ))
            append(Build.VERSION.SDK_INT).append(';')
        }
        // The value always ends with ';', so it is never empty and HeaderInterceptor always sets
        // the header for these clients.
        builder.addInterceptor(HeaderInterceptor(headerValue))

        // Connections get 10 seconds to open, while reads and writes each get 300 seconds. Failed
        // connections are retried.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        builder.readTimeout(300L, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        val logging = HttpLogInterceptor(HttpLogListener())
        // BODY level passes headers and full bodies to HttpLogListener.
        logging.level = HttpLogInterceptor.Level.BODY
        builder.addInterceptor(logging)
        builder.addInterceptor(LoggingInterceptor(LogReporter()))

        // The caller's Acceptor runs last, so it can override timeouts or other settings made
        // above, and any interceptors it adds come after the defaults.
        configure?.accept(builder)
        return builder.build()
    }

    /**
     * Reuses the cached client for this pair of flags.
     */
    fun <T> createService(
        url: String,
        serviceClass: Class<T>,
        followRedirect: Boolean = false,
        offlineOverride: Boolean = false
    ): T = createRetrofit(url, getClient(followRedirect, offlineOverride)).create(serviceClass)

    /**
     * Builds a new, uncached client on every call.
     */
    fun <T> createService(
        url: String,
        serviceClass: Class<T>,
        configure: Acceptor<OkHttpClient.Builder>? = null
    ): T = createRetrofit(url, buildClient(configure)).create(serviceClass)

    /**
     * Создаёт [Retrofit] с RxJava 3 call adapter на `Schedulers.io()`,
     * Gson converter и call adapter приложения.
     *
     * @param baseUrl  базовый URL
     * @param client   используемый [OkHttpClient]
     */
    fun createRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(
                RxCallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory.create())
            .build()

    // ── JSON decryption ────────────────────────────────────────────────────────

    /**
     * If the JSON object has the marker field, decrypts its encrypted string field
     * (same value as key and iv) and puts the result back as a JSONArray or JSONObject.
     * Returns the input unchanged when it is empty, has no marker field or the field is empty.
     */
    @Throws(JSONException::class)
    fun fixJsonPayload(s: String): String {
        if (s.isEmpty()) return s
        // The empty case returns above; other non-JSON input makes this constructor throw
        // JSONException.
        val jsonObject = JSONObject(s)
        if (!jsonObject.has(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                0xd1
            ))) return s

        val field = jsonObject.getString(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                0x55
            ))
        // An empty encrypted field means nothing to decrypt, so the input is returned unchanged.
        if (field.isEmpty()) return s

        // decryptKey is used here both as the key and as the IV.
        val decrypted = AesCipher.decryptString(field, decryptKey, decryptKey)
        // The prefix check decides the parse type: a JSONArray if the text starts with the prefix,
        // a JSONObject otherwise. A mismatched parse throws JSONException.
        if (decrypted.startsWith(StringDecoder.decode(byteArrayOf(),
                0xba
            ))) {
            jsonObject.put(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                    0xad
                ), JSONArray(decrypted)
            )
        } else {
            jsonObject.put(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                    0xf5
                ), JSONObject(decrypted)
            )
        }
        // Returns the updated object serialized again, holding the parsed value instead of a
        // string.
        return jsonObject.toString()
    }

    // ── Cached clients ─────────────────────────────────────────────────────────

    /**
     * Returns the OkHttpClient cached for the given flags, building it on first use.
     */
    @Synchronized
    fun getClient(followRedirect: Boolean = false, offlineOverride: Boolean = false): OkHttpClient {
        val key = cacheKey(followRedirect, offlineOverride)
        // On a miss, the built client is stored before it is returned, so later calls with the
        // same flags get the same instance.
        return clientCache[key]
            ?: buildClient { configureBuilder(followRedirect, offlineOverride, it) }
                .also { clientCache[key] = it }
    }

    // ── Interceptors ───────────────────────────────────────────────────────────

    class HeaderInterceptor(val value: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return if (value.isNotEmpty()) {
                // header() replaces any existing value for that name. method() carries the
                // original method and body over to the new request.
                chain.proceed(request.newBuilder()
                    .header(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                        0x27
                    ), value)
                    .method(request.method, request.body)
                    .build())
            } else {
                chain.proceed(request)
            }
        }
    }

    // ── ProxySelector ──────────────────────────────────────────────────────────

    class NoProxySelector : ProxySelector() {
        /**
         * Each URI resolves to a single direct connection.
         */
        override fun select(uri: URI?): List<Proxy> = arrayListOf(Proxy.NO_PROXY)
        /**
         * Failures are ignored because there is no alternative proxy to mark down.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    // ── HTTP log listener ──────────────────────────────────────────────────────

    class HttpLogListener : HttpLogInterceptor.Listener {
        override fun log(message: String) {
            // Each line from HttpLogInterceptor is forwarded at debug level under a fixed tag.
            Resource.smallLimit.debug(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                    0x86
                ), message)
        }
    }

    // ── Offline: replaces a response header with a 28-day value ────────────────

    class OfflineResponseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The request is sent first. Headers are rewritten only when the network check reports
            // no connection after the response returns.
            var response = chain.proceed(chain.request())
            if (!NetworkHelper.isNetworkConnected()) {
                // 28 days is 2,419,200 seconds, and that number is appended to the header's string
                // prefix.
                val max = TimeUnit.DAYS.toSeconds(28)
                response = response.newBuilder()
                    .removeHeader(
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),
                            0x34
                        ))
                    .header(StringDecoder.decode(byteArrayOf(),
                        0xd3
                    ), StringDecoder.decode(byteArrayOf(),
                        0x2a
                    ) + max)
                    .build()
            }
            return response
        }
    }
}
