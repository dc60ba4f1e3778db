/*
 * Wraps loading of a Lottie composition as an RxJava Observable that emits one composition and
 * then completes, or errors if the result is null. Each subscription creates its own disposable,
 * hands it to the observer, then starts the load task and attaches the listener; disposing removes
 * that listener.
 */
package app.fetch.request2

import app.base.ui2.AppResources
import com.airbnb.lottie.LottieComposition as Logger3
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener as ModelLoader
import com.airbnb.lottie.LottieTask as ActionRunner
import app.decode.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class FetchObservable(private val source: FetchRequest) : Observable<Logger3>() {
    override fun subscribeActual(observer: Observer<in Logger3>) {
        val disposable = ObserverDisposable(observer)
        // onSubscribe comes before run because Rx requires the observer to get its disposable
        // before any onNext or onError.
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class ObserverDisposable(val observer: Observer<in Logger3>) : MainThreadDisposable(), Runnable {
        private var pending: ActionRunner<Logger3>? = null
        val callback: ModelLoader<Logger3> = object : ModelLoader<Logger3> {
            override fun onResult(result: Logger3?) {
                if (result == null) {
                    // Results that arrive after disposal are dropped instead of delivered.
                    if (!isDisposed) observer.onError(NullPointerException(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 91)))
                } else {
                    if (!isDisposed) {
                        observer.onNext(result)
                        observer.onComplete()
                    }

                    // After a non-null result the listener removes itself from the task, since one
                    // emission ends the stream.
                    if (pending != null) {
                        pending!!.removeListener(this)
                    }
                }
            }
        }

        override fun onDispose() {
            if (pending != null) {
                pending!!.removeListener(callback)
            }
        }

        // A non-zero number takes precedence over the path when building the query.
        override fun run() {
            val queryAction =
                if (source.retryCount != 0) LottieCompositionFactory.fromRawRes(AppResources.getApplication(), source.retryCount) else LottieCompositionFactory.fromAsset(AppResources.getApplication(), source.path)
            // The task is kept so onDispose and the callback can remove the listener later.
            pending = queryAction.addListener(callback)
        }
    }
}
