/*
 * Retrofit calls get for each service method. It answers only Flow and Deferred return types and
 * takes the body type from their single type argument. A Flow clones the prepared Call on every
 * collection and suspends until the answer arrives. A Deferred enqueues the call at once and
 * completes from Retrofit's callback. Register the factory through create, because its constructor
 * is private.
 */
package app.flow.coroutines.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.awaitResponse

/**
 * Lets service methods return a cold [Flow] (one request per collection, emitting the body) or a
 * [Deferred] (the request starts at once). A non-2xx answer fails with [HttpException].
 */
class ApiCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        // Returning null lets Retrofit try the next registered factory for other return types.
        if (raw != Flow::class.java && raw != Deferred::class.java) return null
        // A raw Flow or Deferred with no type argument fails here with IllegalArgumentException.
        require(returnType is ParameterizedType) { "$raw must be parameterized" }
        // The upper bound unwraps wildcards, so Flow<out User> yields User.
        val bodyType = getParameterUpperBound(0, returnType)
        return if (raw == Flow::class.java) FlowAdapter<Any>(bodyType) else DeferredAdapter<Any>(bodyType)
    }

    private class FlowAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Flow<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Flow<T> = flow {
            // Cloning gives each collection a fresh Call, since a Retrofit Call runs only once.
            // Collecting twice sends two requests.
            val response = call.clone().awaitResponse()
            val body = response.body()
            // A 2xx answer with no body, such as 204, also throws HttpException.
            if (response.isSuccessful && body != null) emit(body) else throw HttpException(response)
        }
    }

    private class DeferredAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Cancelling the Deferred cancels the HTTP call; normal or exceptional completion
            // leaves the call alone.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        deferred.complete(body)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network errors arrive here and fail the Deferred with the original
                    // throwable.
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }

    companion object {
        @JvmStatic
        fun create(): ApiCallAdapterFactory = ApiCallAdapterFactory()
    }
}
