/*
 * Declares a raw streaming download through Retrofit, using a Deferred adapter.
 */
package app.flow.coroutines

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Plain downloads by full address. */
interface ApiService {
    @Streaming
    @GET
    fun downloadBody(@Url url: String): Deferred<ResponseBody>
}
