/*
 * Adapts a Retrofit Call into a Flow that, when collected, enqueues the call, suspends until it
 * completes and emits one successful Response. Transport failures and unsuccessful responses end
 * the flow with an exception instead.
 */
package app.net.retrofit.flow.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Type
import kotlin.coroutines.resumeWithException

class FlowCallAdapter2<T>(
    private val type: Type,
) : CallAdapter<T, Flow<Response<T>>> {

    /**
     * Retrofit uses this type to choose the body converter.
     */
    override fun responseType() = type

    override fun adapt(call: Call<T>) = flow<Response<T>> {
        val response = suspendCancellableCoroutine<Response<T>> { continuation ->
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val result = runCatching {
                        // Unsuccessful responses become HttpException, so only successful ones
                        // reach emit.
                        if (!response.isSuccessful) throw HttpException(response)
                        response
                    }
                    continuation.resumeWith(result)
                }
            })
            // Cancelling the collector cancels the in-flight HTTP call.
            continuation.invokeOnCancellation { call.cancel() }
        }
        emit(response)
    }

}
