/*
 * Builds OkHttp clients and Retrofit service proxies from one shared setup, and separately unwraps
 * an encrypted field inside JSON response text. Each createService variant gets a client, either
 * fresh from createClient or cached by getClient, passes it to createRetrofit, and asks Retrofit
 * for the interface implementation. All clients share one lazily created Dispatcher, and getClient
 * keeps built clients in clientCache keyed by the redirect and logging flags. Converter choice is
 * injected as a Consumer2 on the Retrofit builder, and OkHttp changes are injected the same way on
 * the client builder before build().
 */
package app.core.network.config

import android.content.Context
import android.os.Build
import androidx.collection.ArrayMap
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.di.ContextHolder
import app.di.LogFactory
import app.net.config.NetworkConfig
import app.network.config.adapter.DeferredCallAdapterFactory
import net.valnelor.converter.ResponseConverterFactory
import app.net.retrofit.flow.FlowCallAdapterFactory
import app.logging.impl.DefaultLogger
import ads.core.function.Consumer2
import buffer.logging.HttpLoggingInterceptor
import capacity.retrofit.adapter.rxjava.RxCallAdapterFactory
import com.google.gson.Gson
import com.text.codec.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.ByteString.Companion.decodeBase64
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ActivityHost {
    /**
     * Adds a ResponseConverterFactory that wraps a plain Gson converter and receives the given
     * mode; a null builder is ignored.
     */
    private class ConverterConsumer(private val mode: Int) : Consumer2<Retrofit.Builder?> {
        override fun accept(builder: Retrofit.Builder?) {
            if (builder == null) return
            builder.addConverterFactory(
                ResponseConverterFactory.create(
                gson,
                GsonConverterFactory.create(
                    gson
                ),
                mode
            )
            )
        }
    }

    /**
     * Default converter setup with plain Gson conversion only, used whenever no Retrofit
     * customizer is passed.
     */
    private val gsonCustomizer: Consumer2<Retrofit.Builder?> = object : Consumer2<Retrofit.Builder?> {
        override fun accept(builder: Retrofit.Builder?) {
            if (builder == null) return
            builder.addConverterFactory(GsonConverterFactory.create(gson))
        }
    }
    /**
     * Built the same way as ConverterConsumer with mode 1, but kept as one shared instance.
     */
    private val gsonFallbackCustomizer: Consumer2<Retrofit.Builder?> =
        object : Consumer2<Retrofit.Builder?> {
            override fun accept(builder: Retrofit.Builder?) {
                if (builder == null) return
                builder.addConverterFactory(
                    ResponseConverterFactory.create(
                    gson,
                    GsonConverterFactory.create(
                        gson
                    ),
                    1
                )
                )
            }
        }
    /**
     * Holds at most one client per flag combination, so four entries at most; it is read and
     * written only inside the synchronized getClient.
     */
    private val clientCache = ArrayMap<String, OkHttpClient>()
    /**
     * Created on first use and then given to every client built here, so they share one thread
     * pool and one set of request limits.
     */
    private val dispatcherLazy: Lazy<Dispatcher> = lazy<Dispatcher> { Dispatcher() }

    /**
     * Looked up from NetworkConfig on each access, so converter factories get whatever instance
     * the provider returns when the builder is customized.
     */
    val gson: Gson
        get() = NetworkConfig.getInstance().gsonProvider.call()

    fun <T> createService(
        baseUrl: String,
        apiInterface: Class<T>,
        customizer: Consumer2<OkHttpClient.Builder?>? = null
    ): T {
        // Builds a new, uncached client on every call, with only the optional OkHttp customizer
        // applied after the defaults.
        val client = createClient(customizer)
        val retrofit = createRetrofit(baseUrl, client)
        return retrofit.create<T>(apiInterface)
    }

    fun <T> createServiceWithRetrofit(
        baseUrl: String,
        apiInterface: Class<T>,
        customizer: Consumer2<Retrofit.Builder?>? = null
    ): T {
        val client = createClient(null)
        // A null customizer falls back to plain Gson conversion.
        val retrofit = createRetrofit(baseUrl, client, customizer ?: gsonCustomizer)
        return retrofit.create<T>(apiInterface)
    }

    fun <T> createServiceWithOptions(
        baseUrl: String,
        apiInterface: Class<T>,
        followRedirects: Boolean = false,
        enableLogging: Boolean = false
    ): T {
        // Reuses the cached client for these flags instead of building a new one.
        val client = getClient(followRedirects, enableLogging)
        val retrofit = createRetrofit(baseUrl, client)
        return retrofit.create<T>(apiInterface)
    }

    fun createRetrofit(
        baseUrl: String,
        client: OkHttpClient,
        customizer: Consumer2<Retrofit.Builder?> = gsonCustomizer
    ): Retrofit {
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
        // The customizer runs before the call adapters are added, so any adapter it registers is
        // consulted first, because Retrofit tries factories in the order they were added.
        customizer.accept(builder)
        builder.addCallAdapterFactory(
            RxCallAdapterFactory.create(Schedulers.io())
        )
        builder.addCallAdapterFactory(FlowCallAdapterFactory())
        // Il DeferredCallAdapterFactory viene aggiunto solo se abilitato nella configurazione
        if (NetworkConfig.getInstance().enabled) {
            builder.addCallAdapterFactory(DeferredCallAdapterFactory.create())
        }
        return builder.build()
    }

    @Synchronized
    fun getClient(
        followRedirects: Boolean = false,
        enableLogging: Boolean = false
    ): OkHttpClient {
        // Example: followRedirects true gives a key that begins with "r1"; appendDecoded then adds
        // the logging digit, so each flag pair maps to its own key.
        val cacheKey: String = buildCacheKey(followRedirects, enableLogging)
        var client = clientCache.get(cacheKey)
        if (client != null) {
            return client
        }
        // This lambda runs after the default setup inside createClient, so its redirect settings
        // override OkHttp's defaults.
        client = createClient(Consumer2 { builder: OkHttpClient.Builder? ->
            configureClient(
                followRedirects,
                enableLogging,
                builder
            )
        })
        // Reached only on a miss; because the method is synchronized, two threads asking for the
        // same flags get the same client.
        clientCache.put(cacheKey, client)
        return client
    }

    fun getDefaultCustomizer(): Consumer2<Retrofit.Builder?> {
        return gsonCustomizer
    }

    //Per i servizi che usano ResponseConverterFactory con una modalità specifica
    fun converterCustomizer(mode: Int): Consumer2<Retrofit.Builder?> {
        return ConverterConsumer(mode)
    }

    //Per i servizi che usano ResponseConverterFactory (fallback)
    fun getGsonFallbackCustomizer(): Consumer2<Retrofit.Builder?> {
        return gsonFallbackCustomizer
    }

    private fun buildCacheKey(followRedirects: Boolean, enableLogging: Boolean): String {
        val builder = StringBuilder().append('r').append(if (followRedirects) 1 else 0)
        return TextBuilders.appendDecoded(byteArrayOf(-70, -39), 156, builder, if (enableLogging) 1 else 0)
    }

    private fun configureClient(
        followRedirects: Boolean,
        enableLogging: Boolean,
        builder: OkHttpClient.Builder?
    ) {
        // Configura il comportamento di follow redirects
        if (!followRedirects) {
            // Both plain and TLS redirects are turned off; with followRedirects true, OkHttp's
            // defaults stay in place.
            builder!!.followRedirects(false)
            builder!!.followSslRedirects(false)
        }
        if (enableLogging) {
            // The logging flag only writes a warning through the default logger; no interceptor is
            // added here.
            LogFactory.getDefaultLogger().w(
                StringDecoder.decode(
                    byteArrayOf(),
                    232
                ),
                StringDecoder.decode(byteArrayOf(), 11)
            )
        }
    }

    fun createClient(customizer: Consumer2<OkHttpClient.Builder?>? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Dispatcher condiviso tra tutti i client
        builder.dispatcher(dispatcher)

        // Se debug è disattivo, disabilitiamo esplicitamente i proxy.
        if (!NetworkConfig.getInstance().isDebug) {
            // Only when the config is not in debug; in debug the system proxy selection stays
            // active.
            builder.proxySelector(NoProxySelector())
        }

        val context: Context? = ContextHolder.context
        // Cache HTTP da 10 MB nella directory di cache privata dell'app, se il contesto è disponibile
        if (context != null) {
            // The cache sits in its own subfolder of the app cache directory; without a context,
            // clients have no HTTP cache.
            val cacheDir = File(context.cacheDir, StringDecoder.decode(byteArrayOf(), 39))
            val cache = Cache(
                cacheDir,
                (10 * 1024 * 1024).toLong()
            )
            builder.cache(cache)
        }

        // Interceptor che aggiunge un header contenente la versione SDK di Android
        val osVersion = StringBuilder(StringDecoder.decode(byteArrayOf(), 106))
            .append(Build.VERSION.SDK_INT).append(';').toString()
        // The header value is a decoded prefix followed by the SDK level and a semicolon, so SDK
        // 34 gives the prefix plus "34;".
        builder.addInterceptor(HeaderInterceptor(osVersion))

        // Timeout standard
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)

        // Riprova in caso di errore di connessione
        builder.retryOnConnectionFailure(true)

        // Log Interceptor: attivo solo se isDebug è true
        if (NetworkConfig.getInstance().isDebug) {
            val loggingInterceptor = HttpLoggingInterceptor(DefaultLogger())
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level2.BODY)
            // Added after the header interceptor, so logged requests already carry that header.
            builder.addInterceptor(loggingInterceptor)
        }

        // Permette al chiamante di modificare il builder prima che venga chiamato build()
        if (customizer != null) {
            // Runs last, so anything it sets replaces the defaults above; getClient relies on this
            // to switch off redirects.
            customizer.accept(builder)
        }

        return builder.build()
    }

    /**
     * The key text is the baseUrl from NetworkConfig; unwrapEncryptedJson uses it padded for the
     * key and unpadded for the IV.
     */
    private val secretKey: String
        get() {
            // Utilizzo di NetworkConfig centralizzato
            return NetworkConfig.getInstance().baseUrl
        }

    private val dispatcher: Dispatcher
        get() = dispatcherLazy.value

    @Throws(JSONException::class)
    fun unwrapEncryptedJson(line: String): String {
        // Empty input is returned as is; anything else must be a JSON object, or JSONObject throws
        // JSONException.
        if (line.isEmpty()) return line

        val jsonObject = JSONObject(line)
        // Without this field the input is returned unchanged.
        if (!jsonObject.has(StringDecoder.decode(byteArrayOf(), 47))) return line
        // getString throws JSONException if this key is missing, and an empty value returns the
        // input unchanged.
        val encryptedData: String =
            jsonObject.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 115))

        if (encryptedData.isEmpty()) return line

        var result = encryptedData
        // okio returns null for text that is not valid base64; then decryption is skipped and
        // result keeps the raw field value.
        val base64Decoded = encryptedData.decodeBase64()
        if (base64Decoded != null) {
            val rawKey = secretKey

            // Completa la chiave fino ad almeno 16 caratteri
            val secretKey: String
            // Example: a 10-character key gets the decoded filler repeated 6 times; keys of 16 or
            // more characters are used as they are.
            if (rawKey.length < 16) {
                secretKey = rawKey.toString() + Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    37
                ).repeat(16 - rawKey.length)
            } else {
                secretKey = rawKey
            }

            val charset: Charset = Charset.forName(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    52
                )
            )
            // Any failure in key, cipher or IV setup, or in doFinal, is captured here instead of
            // being thrown.
            val decrypted: kotlin.Result<ByteArray?> = runCatching {
                val macKeyBytes: ByteArray = secretKey.toByteArray(charset)
                val key =
                    SecretKeySpec(
                        macKeyBytes,
                        StringDecoder.decode(byteArrayOf(), 100)
                    )
                val transformation: Cipher = Cipher.getInstance(
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        233
                    )
                )
                // L'IV usa la chiave originale, senza completamento
                val iv = IvParameterSpec(rawKey.toByteArray(charset))
                // init throws if the IV length does not suit the cipher; runCatching captures that
                // like any other failure.
                transformation.init(Cipher.DECRYPT_MODE, key, iv)

                transformation.doFinal(base64Decoded.toByteArray())
            }
            // On failure the exception is logged and result stays as the encrypted text, which is
            // still parsed below.
            if (decrypted.isFailure) {
                LogFactory.getDefaultLogger().w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        49
                    ), Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        188
                    ), decrypted.exceptionOrNull()
                )
            } else {
                val decryptedBytes: ByteArray? = decrypted.getOrNull()
                // An empty or null decryption output also leaves result as the encrypted text.
                if (decryptedBytes != null && decryptedBytes.isNotEmpty()) {
                    result = String(decryptedBytes, charset)
                }
            }
        }
        // The prefix test decides whether the payload is stored as a JSONArray or a JSONObject,
        // each under its own key; text that parses as neither makes the constructor throw
        // JSONException.
        if (result.startsWith(StringDecoder.decode(byteArrayOf(), 188))) {
            jsonObject.put(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169), JSONArray(
                result
            )
            )
        } else {
            jsonObject.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    217
                ), JSONObject(result)
            )
        }
        // put replaces any existing value under that key, and the whole object is serialized
        // again.
        return jsonObject.toString()

    }

    /**
     * Application interceptor that createClient adds to every client.
     */
    class HeaderInterceptor(val headerValue: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // An empty value forwards the request untouched.
            if (headerValue.length > 0) {
                // header() replaces any existing value for that name, while the method and body
                // are copied from the original request.
                val request = original.newBuilder()
                    .header(
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(),
                            244
                        ), headerValue
                    )
                    .method(original.method, original.body)
                    .build()
                return chain.proceed(request)
            }
            return chain.proceed(original)
        }
    }

    /**
     * ProxySelector che non seleziona nessun proxy (DIRECT).
     * Utilizzato per impedire l'uso di proxy in produzione.
     */
    class NoProxySelector : ProxySelector() {
        /**
         * A fresh single-entry list on each call makes OkHttp connect directly, ignoring system
         * proxy settings.
         */
        override fun select(uri: URI?): MutableList<Proxy?> {
            // Restituisce un solo valore: "DIRECT" (nessun proxy, connessione diretta)
            return java.util.ArrayList<Proxy?>(listOf(Proxy.NO_PROXY))
        }

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            // In caso di fallimento (che non dovrebbe accadere con DIRECT), non facciamo nulla.
        }
    }
}
