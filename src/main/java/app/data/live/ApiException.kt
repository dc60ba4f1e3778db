package app.data.live

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.decode.Base64Decryptor
import app.lifecycle.LifecycleEventListener
import app.lifecycle.observe
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.MaybeTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import org.reactivestreams.Publisher

/**
 * This class provides a way to produce an owner-specific [AppContainer] based on the state.
 * This is useful when you want to use transformer like [takeUntil][ObservableTransformer]
 * without explicitly specifying an trigger. Instead, the trigger is fed automatically by
 * the instance of this class and based on the specific owner's [Lifecycle.Event]s.
 */
class ApiException : Disposable {


    //holds the dispose value of this observer
    private val disposed: AtomicBoolean

    /**
     * observable value to notify once the dispose state in-changed
     * */
    private val observableDisposed: ObservableBoolean

    /**
     * create an instance of this observer with the given [owner] .
     * the observer immediately bound to the lifecycle of the given
     * [owner], if onDestroy lifecycle event invoked the observer state will be disposed otherwise
     * on the onCreate the observe will be reset to its default value which is undisposed
     * ([isDisposed] == false).
     *  @param owner LifecycleOwner
     */
    constructor(owner: LifecycleOwner) {
        disposed = AtomicBoolean(false)
        observableDisposed = ObservableBoolean(false)
        bindLifecycle(owner)
    }

    /**
     * create an instance of this observer that is not bound to any lifecycle.
     */
    constructor() {
        disposed = AtomicBoolean(false)
        observableDisposed = ObservableBoolean(false)
    }

    private fun bindLifecycle(owner: LifecycleOwner) {
        observeLifecycle(owner.lifecycle)
    }

    /**
     * register state changed event , to fire on lifecycle state change.
     * @param lifecycle Lifecycle
     */
    private fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.observe(StateChangeListener())
    }

    /**
     *  Disposes on ON_DESTROY and resets on ON_CREATE.
     */
    inner class StateChangeListener : LifecycleEventListener {

        override fun onStateChanged(
            owner: LifecycleOwner,
            event: Lifecycle.Event
        ) {
            when (event) {
                //reset the value to false (not disposed)
                Lifecycle.Event.ON_CREATE -> if (isDisposed()) reset()
                //dispose
                Lifecycle.Event.ON_DESTROY -> if (!isDisposed()) dispose()
                else -> {
                }
            }
        }
    }

    /**
     * Set the underlying disposable value to true
     */
    override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            observableDisposed.set(true)
        }
    }

    /**
     * Check if the underlying disposable value is true or false.
     * @return true if disposed, false if active
     */
    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    /**
     * Reset the underlying internal disposable value to false.
     * this will reset the value automatically on onCreate of the bounded lifecycle
     */
    fun reset() {
        if (disposed.compareAndSet(true, false)) {
            observableDisposed.set(false)
        }
    }

    /**
     * Return a transformer which stops the rx computation once this instance
     * gets disposed, either by [dispose] or when the owner's lifecycle reaches
     * [Lifecycle.Event.ON_DESTROY].
     * @param T any type
     * @return [AppContainer]
     */
    fun <T : Any> createTrigger(): AppContainer<T> {
        return AppContainer(BooleanObservable(observableDisposed))
    }

    /**
     * Emits true and completes once the given [observable] holds true.
     */
    class BooleanObservable(val observable: ObservableBoolean) : Observable<Boolean>() {

        public override fun subscribeActual(observer: Observer<in Boolean>) {
            val subscription = BooleanSubscription(observer)
            observer.onSubscribe(subscription)

            subscription.run()
        }

        inner class BooleanSubscription(val observer: Observer<in Boolean>) : MainThreadDisposable(),
            Runnable {

            private val callback = BooleanChangeCallback(this@BooleanObservable, this)

            public override fun onDispose() {
                observable.removeOnPropertyChangedCallback(callback)
            }

            override fun run() {
                observable.addOnPropertyChangedCallback(callback)

                if (observable.get()) {
                    callback.onPropertyChanged(observable, 0)
                }
            }
        }
    }

    /**
     * Transformer that cancels the upstream once [trigger] emits.
     */
    class AppContainer<T : Any>(private val trigger: Observable<*>) :
        ObservableTransformer<T, T>,
        FlowableTransformer<T, T>,
        SingleTransformer<T, T>,
        MaybeTransformer<T, T>,
        CompletableTransformer {

        override fun apply(observable: Observable<T>): ObservableSource<T> {
            return observable.takeUntil(trigger)
        }

        override fun apply(flowable: Flowable<T>): Publisher<T> {
            return flowable.takeUntil(trigger.toFlowable(BackpressureStrategy.LATEST))
        }

        override fun apply(single: Single<T>): SingleSource<T> {
            return single.takeUntil(trigger.firstOrError())
        }

        override fun apply(maybe: Maybe<T>): MaybeSource<T> {
            return maybe.takeUntil(trigger.firstElement())
        }

        override fun apply(completable: Completable): CompletableSource {
            return Completable.ambArray(completable, trigger.flatMapCompletable {
                Completable.error(CancellationException())
            })
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (null == other || AppContainer::class.java != other.javaClass) return false

            val that = other as AppContainer<*>

            return trigger == that.trigger

        }

        override fun hashCode(): Int {
            return trigger.hashCode()
        }

        override fun toString(): String {
            return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23) + trigger + '}'.toString()
        }
    }
}
