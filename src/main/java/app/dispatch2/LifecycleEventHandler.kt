/*
 * Builds a Retrofit implementation of ApiException.BooleanObservable. It uses the OkHttp client
 * from ApiException.httpClient and the base URL from the shared data item. Responses go through
 * ResponseConverterFactory backed by the shared Gson, and calls go through FlowCallAdapterFactory.
 */
package app.dispatch2

import app.di.Options
import app.net.retrofit.flow.FlowCallAdapterFactory
import net.valnelor.converter.ResponseConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LifecycleEventHandler : () -> ApiException.BooleanObservable {

    override fun invoke(): ApiException.BooleanObservable {
        // A new Retrofit instance is built on every invoke, so the next call reads the current
        // client and base URL from dataItem.
        return Retrofit.Builder()
            .client(ApiException.httpClient(ApiException.dataItem))
            .baseUrl(ApiException.dataItem.baseUrl())
            .addConverterFactory(
                ResponseConverterFactory.create(
                    Options.AdViewHelper.gson(),
                    GsonConverterFactory.create(Options.AdViewHelper.gson()),
                    200
                )
            )
            .addCallAdapterFactory(FlowCallAdapterFactory())
            .build()
            .create(ApiException.BooleanObservable::class.java)
    }
}
