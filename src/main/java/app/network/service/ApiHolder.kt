/*
 * Holds lazily built Retrofit services: IpApi through a hand-built Retrofit and LocationApi
 * through ApiClientFactory, both with a UrlRewriteInterceptor added. One shared instance is
 * reached through the companion, and each service is created when its property is first read.
 */
package app.network.service

import app.config4.ApiConstants
import app.decode.Base64Decryptor
import app.flow.coroutines.ApiClientFactory
import app.http.ServiceFactory
import app.network.api.IpApi
import app.network.api.LocationApi
import app.network.interceptor.UrlRewriteInterceptor
import com.t.n.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import capacity.retrofit.adapter.rxjava.RxCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiHolder {
    /**
     * The customizer is registered on ServiceFactory before createClient is called; that
     * registration stays on ServiceFactory after this block runs.
     */
    private val serviceLazy = lazy {
        ServiceFactory.setListener(object : ServiceFactory.ClientCustomizer {
            override fun customizeClient(builder: OkHttpClient.Builder?) {
                builder?.addInterceptor(UrlRewriteInterceptor())
            }

            override fun customizeRetrofit(service: Class<*>, builder: Retrofit.Builder) { }
        })
        val client = ServiceFactory.createClient(true, false)
        // The base URL is decoded only once, because the lazy runs this block on the first read.
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 250))
            .client(client)
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IpApi::class.java)
    }

    private val apiServiceLazy = lazy {
        ApiClientFactory.createService(
            url = ApiConstants.INSTANCE.getBaseKey(),
            serviceClass = LocationApi::class.java,
            configure = { client -> client.installInterceptors() }
        )
    }

    val retrofitService: IpApi
        get() = serviceLazy.value

    val apiService: LocationApi
        get() = apiServiceLazy.value

    /**
     * This is the configure hook for the LocationApi client, so it gets the same interceptor as
     * the IpApi client.
     */
    private fun OkHttpClient.Builder.installInterceptors() {
        addInterceptor(UrlRewriteInterceptor())
    }

    companion object {
        /**
         * The explicit SYNCHRONIZED mode makes concurrent first callers share one ApiHolder.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiHolder() }
        val instance: ApiHolder
            get() = instanceLazy.value

        @JvmField
        val baseUrl: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 18)
    }
}
