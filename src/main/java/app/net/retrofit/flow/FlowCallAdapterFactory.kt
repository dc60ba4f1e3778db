/*
 * Chooses a Retrofit call adapter for service methods whose return type is a Flow, delegating the
 * call itself to FlowCallAdapter2.
 */
package app.net.retrofit.flow

import app.net.retrofit.flow.internal.FlowCallAdapter2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return a cold [Flow]: `Flow<Response<T>>` emits the response,
 * `Flow<T>` its body. One request per collection; a non-2xx answer fails with HttpException.
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other factories for non-Flow types.
        if (getRawType(returnType) != Flow::class.java) return null
        require(returnType is ParameterizedType) { "Flow return type must be parameterized" }
        val flowType = getParameterUpperBound(0, returnType)
        // For Flow<Response<User>> the adapter is built on User. For Flow<User> the body adapter
        // is built on User and unwraps each response.
        if (getRawType(flowType) == Response::class.java) {
            require(flowType is ParameterizedType) { "Response must be parameterized" }
            return FlowCallAdapter2<Any>(getParameterUpperBound(0, flowType))
        }
        return BodyFlowAdapter<Any>(flowType)
    }

    private class BodyFlowAdapter<T>(type: Type) : CallAdapter<T, Flow<T>> {
        private val responseAdapter = FlowCallAdapter2<T>(type)

        override fun responseType(): Type = responseAdapter.responseType()

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<T>): Flow<T> = responseAdapter.adapt(call.clone()).map { it.body() as T }
    }
}
