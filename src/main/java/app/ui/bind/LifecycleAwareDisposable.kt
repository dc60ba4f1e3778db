/*
 * Acts as a hand-made push source. A SubscriptionObservable assigned to subscription records its
 * observer on subscribe, emit pushes values to that observer, and dispose completes it and then
 * disposes it. subscription must be set and subscribed to before emit or dispose have any effect;
 * until then both do nothing and isDisposed reports true.
 */
package app.ui.bind

import androidx.lifecycle.LifecycleObserver
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class LifecycleAwareDisposable<R : Any> : Disposable, LifecycleObserver {

    @JvmField
    var subscription: SubscriptionObservable? = null
    override fun dispose() {
        subscription?.disposable?.let { disposable ->
            if (!disposable.isDisposed) {
                // The compareAndSet makes onComplete reach the observer at most once, even if
                // dispose runs repeatedly or concurrently.
                if (disposable.completed.compareAndSet(false, true)) {
                    disposable.observer.onComplete()
                }
            }
            disposable.dispose()
        }
    }

    override fun isDisposed(): Boolean {
        return subscription?.disposable?.isDisposed ?: true
    }

    abstract fun createValue(): R

    /** Hands [value] to the observer subscribed to this source, unless it is disposed. */
    fun emit(value: R) {
        subscription?.disposable?.let { if (!it.isDisposed) it.observer.onNext(value) }
    }

    inner class SubscriptionObservable : Observable<R>() {
        @JvmField
        var disposable: SubscriptionDisposable? = null

        inner class SubscriptionDisposable(
            @JvmField val observer: Observer<in R>
        ) : MainThreadDisposable() {
            @JvmField
            val completed = AtomicBoolean()

            override fun onDispose() {

            }
        }

        override fun subscribeActual(observer: Observer<in R>) {
            val subscriptionDisposable = SubscriptionDisposable(observer)
            // Each new subscriber replaces the stored one, so only the latest observer receives
            // emit and dispose.
            disposable = subscriptionDisposable
            observer.onSubscribe(subscriptionDisposable)
        }
    }
}
