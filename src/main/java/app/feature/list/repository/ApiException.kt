/*
 * Runs a repeating streaming download and reports progress to a caller's callback. start stores
 * that callback, sets the running flag and subscribes with an inner callback that sums byte counts
 * before forwarding them. Each stream that completes starts again while the flag is set. One
 * CompositeDisposable collects the subscriptions, and release, reached directly or through
 * ON_DESTROY of the bound lifecycle, disposes them and drops the callback.
 */
package app.feature.list.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.lifecycle.LifecycleEventListener
import app.common.lifecycle.LifecycleHelper
import app.common.lifecycle.ObserverWrapper
import app.network.client.RetrofitFactory
import app.network.client.SpeedCallback
import app.remote.api.StreamApi
import com.t.n.x
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.ResponseBody

class ApiException(private val owner: LifecycleOwner) : LifecycleEventListener
{

    private var speedCallback: SpeedCallback? = null

    private val disposables = CompositeDisposable()

    // Set by start and cleared by release; each completion reads it to choose between another
    // round and reporting success.
    private var running = AtomicBoolean(false)

    init {
        LifecycleHelper.bind(
            owner.lifecycle,
            this
        )
    }


    fun requestStream(url: String, callback: SpeedCallback,observer: Observer<ResponseBody>) {
        // The network work runs on the io scheduler, and the observer gets its events on the
        // Android main thread.
        RetrofitFactory.createServiceWithInterceptor(StreamApi::class.java,callback)
            .fetchStream(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }


    private fun subscribeStream(url: String,callback: SpeedCallback) {
        requestStream(url,callback,object : Observer<ResponseBody> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(value: ResponseBody) {
                //nothing
            }

            // An error does not start another round, so a failure ends the loop.
            override fun onError(e: Throwable) {
                callback.onFailed(e)
            }

            override fun onComplete() {
                if (running.get()) {
                    subscribeStream(url,callback)
                } else {
                    callback.onSuccess(true)
                }
            }
        })
    }



    fun start(url: String,speedCallback: SpeedCallback) {
        apply {
            this.speedCallback = speedCallback
        }

        running.set(true)


        // These totals belong to this call's closure, so each start counts from zero.
        var totalRead = 0L

        var sizeSum = 0L

        return subscribeStream(url,object : SpeedCallback{
            override fun onProgress(readed: Long, sizeContent: Long, innerReaded: Long) {
                totalRead += readed
                // A report whose readed equals sizeContent adds innerReaded to the sum; for
                // example, reports of 500 and then 1000 for a 1000-byte body give totalRead 1500
                // and add innerReaded once.
                if (readed == sizeContent) {
                    sizeSum+=innerReaded
                }
                // Goes through the field, so nothing is reported once release has set it to null.
                this@ApiException.speedCallback?.onProgress(
                    readed,
                    totalRead,
                    sizeSum
                )
            }

            override fun onSuccess(success: Boolean) {
                this@ApiException.speedCallback?.onSuccess(
                    success
                )
            }

            override fun onFailed(error: Throwable) {
                this@ApiException.speedCallback?.onFailed(
                    error
                )
            }

            override fun onClose() {}
        })
    }


    fun destroy() {
        release()
    }

    // A disposed CompositeDisposable disposes anything added to it later, so streams subscribed
    // after this call are cut off at once.
    fun release() {
        disposables.dispose()
        running.set(false)
        owner.lifecycle.removeObserver(ObserverWrapper(this))
        speedCallback?.onClose()
        speedCallback = null
    }



    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy()
        }
    }

    companion object {

        private val TAG = "U+ZXX27LSZQDVbKt2xd/E9Vf7pFapq8Vml5nMrhIpiw=".x()
    }


}
