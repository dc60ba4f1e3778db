/*
 * Builds Retrofit services over OkHttp clients that share one timeout and retry setup. A client
 * can be plain, carry a progress interceptor, or carry an OkHttp event listener. Every create call
 * makes a fresh client and Retrofit instance, so services share nothing. The base URL is decoded
 * on each access, and services use Gson conversion and an Rx call adapter tied to the io
 * scheduler.
 */
package app.network.client

import app.decode.StringDecoder
import capacity.retrofit.adapter.rxjava.RxCallAdapterFactory
import com.t.n.TextDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.EventListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 单例构建
 */
object RetrofitFactory  {
    // 未在本类中使用的预置字符串
    private val RESERVED_TEXT_FIRST = TextDecoder.decode(byteArrayOf(), 223)
    private val RESERVED_TEXT_SECOND = TextDecoder.decode(byteArrayOf(), 201)

    // 每次使用时解码
    private val BASE_URL: String
        get() = StringDecoder.decodeBase64Decrypt(byteArrayOf(), 11)

    /**
     * Returns a new builder on each call, so an interceptor or listener added for one service
     * never leaks into another.
     */
    private fun createClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            //连接超时，10秒连接不上中断
            .connectTimeout(10, TimeUnit.SECONDS)
            //上传超时
            .writeTimeout(300, TimeUnit.SECONDS)
            //读的超时，单个读的超时时长：读一条数据超时。
            .readTimeout(300, TimeUnit.SECONDS)
            //设置出现错误进行重新连接。
            .retryOnConnectionFailure(true)
    }

    fun createRetrofit(client: OkHttpClient): Retrofit {
        val retrofit =Retrofit.Builder()
            .client(client)
            .baseUrl(BASE_URL)
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }



    fun createDefaultClient(): OkHttpClient {

        return createClientBuilder()
            .build()
    }


    fun <T> createService(c: Class<T>): T = createRetrofit(createDefaultClient()).create(c)

    fun <T> createServiceWithInterceptor(c: Class<T>,appContainer: SpeedCallback):T {

        val builder = createClientBuilder()
        // Added as an application interceptor, it wraps the body after the call returns, so the
        // SpeedCallback sees bytes as the body is consumed.
        builder.addInterceptor(ProgressInterceptor(appContainer))

        return createRetrofit(builder.build()).create(c)
    }


    fun <T> createServiceWithListener(c: Class<T>,listener:EventListener):T =
        createClientBuilder().apply {
            eventListener(listener)
        }.build().let(RetrofitFactory::createRetrofit).create(c)

}
