/*
 * Lazily builds a single WeatherApi on first read of service, using ApiConstants' base key, an
 * io-scheduler Rx adapter and Gson.
 */
package app.network.service

import app.config4.ApiConstants
import app.http.ServiceFactory
import app.network.api.WeatherApi
import io.reactivex.rxjava3.schedulers.Schedulers
import capacity.retrofit.adapter.rxjava.RxCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceHolder {
    private val lazyService = lazy {
        // No listener is set here: the client comes from the same
        // ServiceFactory.createClient(true, false) call that ApiHolder makes after registering its
        // customizer.
        val client = ServiceFactory.createClient(true, false)
        Retrofit.Builder()
            .baseUrl(ApiConstants.INSTANCE.getBaseKey())
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(WeatherApi::class.java)
    }

    val service: WeatherApi
        get() = lazyService.value
}
