/*
 * Retrofit calls get with each service method's return type. get either returns null or builds an
 * RxAdapter that holds the body type, the Rx wrapper class, whether the whole Response is wanted,
 * and the scheduler. adapt then wraps each Call in a cold Observable that clones the call and runs
 * it synchronously once per subscriber. Finally it converts that Observable to the wrapper type
 * the method declared.
 */
package capacity.retrofit.adapter.rxjava

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit call adapters for RxJava 3: a service method may return Observable, Flowable, Single, Maybe or
 * Completable of the body, or of [Response] of the body. Each call runs when subscribed, on [scheduler]
 * when one is given; a non-2xx answer is an [HttpException] unless the type asks for the [Response].
 */
class RxCallAdapterFactory private constructor(private val scheduler: Scheduler?) : CallAdapter.Factory() {

    companion object {
        /**
         * Both factory methods build the same factory, and the scheduler passed in becomes the
         * subscribeOn scheduler of every adapted call.
         */
        @JvmStatic
        fun create(scheduler: Scheduler): RxCallAdapterFactory = RxCallAdapterFactory(scheduler)

        @JvmStatic
        fun createWithScheduler(scheduler: Scheduler): RxCallAdapterFactory = RxCallAdapterFactory(scheduler)
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val raw = getRawType(returnType)
        // Completable carries no value, so its body type is Void and no type argument is read.
        if (raw == Completable::class.java) {
            return RxAdapter(Void::class.java, raw, wantsResponse = false, scheduler = scheduler)
        }
        if (raw != Observable::class.java && raw != Flowable::class.java && raw != Single::class.java &&
            raw != Maybe::class.java
        ) {
            // Returning null lets Retrofit try the next registered call adapter factory for any
            // other return type.
            return null
        }
        // A raw Observable, Flowable, Single or Maybe with no type argument fails here with
        // IllegalStateException.
        check(returnType is ParameterizedType) { "${raw.simpleName} return type must be parameterized" }
        val inner = getParameterUpperBound(0, returnType)
        // Example: Single<Response<User>> gives inner Response<User>, body type User and
        // wantsResponse true, while Single<User> gives body type User and wantsResponse false.
        return if (getRawType(inner) == Response::class.java) {
            check(inner is ParameterizedType) { "Response must be parameterized" }
            RxAdapter(getParameterUpperBound(0, inner), raw, wantsResponse = true, scheduler = scheduler)
        } else {
            RxAdapter(inner, raw, wantsResponse = false, scheduler = scheduler)
        }
    }

    private class RxAdapter(
        private val bodyType: Type,
        private val rawType: Class<*>,
        private val wantsResponse: Boolean,
        private val scheduler: Scheduler?
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<Any>): Any {
            // The body runs once per subscription, and each run clones the call because a Retrofit
            // Call can be executed only once.
            var observable: Observable<Any> = Observable.create { emitter ->
                val request = call.clone()
                // Disposing the subscription cancels the HTTP request that is in flight.
                emitter.setCancellable { request.cancel() }
                try {
                    val response = request.execute()
                    // With wantsResponse, every status, 2xx or not, is emitted as the Response
                    // value.
                    if (wantsResponse) {
                        emitter.onNext(response)
                        emitter.onComplete()
                    } else if (response.isSuccessful) {
                        val body = response.body()
                        // A successful answer with no body emits nothing and just completes, so a
                        // Single then fails with NoSuchElementException while a Maybe completes
                        // empty.
                        if (body != null) {
                            emitter.onNext(body)
                        }
                        emitter.onComplete()
                    } else {
                        // tryOnError drops the error, instead of passing it to RxJava's global
                        // error handler, when the subscriber has already disposed; the catch below
                        // does the same.
                        emitter.tryOnError(HttpException(response))
                    }
                } catch (t: Throwable) {
                    emitter.tryOnError(t)
                }
            }
            if (scheduler != null) {
                observable = observable.subscribeOn(scheduler)
            }
            return when (rawType) {
                // At most one item is ever emitted, so LATEST backpressure loses nothing.
                Flowable::class.java -> observable.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST)
                Single::class.java -> observable.singleOrError()
                Maybe::class.java -> observable.singleElement()
                Completable::class.java -> observable.ignoreElements()
                else -> observable
            }
        }
    }
}
