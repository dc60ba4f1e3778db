package app.network.remote

import activity.api.ActivityApi
import app.config.model.FieldNameTranslator
import app.network.headers.DeviceHeaderInterceptor
import app.flow.coroutines.ApiClientFactory
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import capacity.retrofit.adapter.rxjava.RxCallAdapterFactory
import activity.databinding.AppInitializer
import app.flow.coroutines.adapter.ApiCallAdapterFactory as CallAdapterFactoryProvider

object RetrofitServiceProvider : Function0<ActivityApi> {

    override fun invoke(): ActivityApi {
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(FieldNameTranslator())
            .create()

        val client = ApiClientFactory.buildClient {
            addLoggingInterceptor(it)
        }

        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(AppInitializer.buildUniqueCode(AppInitializer.getDeviceSetting()))
            .addCallAdapterFactory(RxCallAdapterFactory.create(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallAdapterFactoryProvider.create())
            .build()

        return retrofit.create(ActivityApi::class.java)
    }

    /**
     * 為客戶端加入裝置標頭攔截器
     */
    private fun addLoggingInterceptor(baseClient: OkHttpClient.Builder) {
        baseClient.addInterceptor(DeviceHeaderInterceptor())
    }
}
