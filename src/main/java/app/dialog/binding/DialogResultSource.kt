package app.dialog.binding

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.base.ui2.ContentFragment
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.files.TextBuilders
import app.decode.Base64Decryptor
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class DialogResultSource<R> : Disposable, LifecycleObserver {
    private var currentObservable: ResultObservable? = null

    constructor() : super()

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose()
            }
        })
    }

    abstract fun createResult(): R?

    override fun dispose() {
        currentObservable?.let { observable ->
            observable.emitter?.let {
                it.complete()
                it.dispose()
            }
        }

        Logger2.log(Base64Decryptor.decrypt(byteArrayOf(), 157).toString())
    }

    override fun isDisposed(): Boolean {
        return (currentObservable?.emitter)?.isDisposed ?: true
    }

    fun emitValue(value: R?) {
        currentObservable?.emitter?.emitNext(value)
    }

    fun addFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String?,
        fragment: ContentFragment
    ): Observable<R?> {

        val result = ResultObservable().also {
            currentObservable?.emitter?.dispose()
            currentObservable = it
        }

        if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
            // A fragment with this tag is already attached: deliver the default result and finish
            val sb = StringBuilder()
            TextBuilders.appendStringLine(byteArrayOf(), 36, sb, fragmentTag)
            Logger2.log(TextBuilders.appendDecodedOnly(byteArrayOf(), 235, sb)?.toString())
            result.finishOnSubscribe = true
            emitValue(createResult())
            dispose()
        } else {
            val fragmentTransaction: FragmentTransaction =
                fragmentManager.beginTransaction()
            fragmentTransaction.add(fragment, fragmentTag)
            fragmentTransaction.commit()
        }

        return result
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        dialogFragmentTag: String?,
        dialog: AppCompatDialogFragment
    ): Observable<R?> {
        val result = ResultObservable().also {
            currentObservable?.emitter?.dispose()
            currentObservable = it
        }

        if (fragmentManager.findFragmentByTag(dialogFragmentTag) != null) {
            // A dialog with this tag is already shown: deliver the default result and finish
            val sb = StringBuilder()
            TextBuilders.appendStringLine(byteArrayOf(), 34, sb, dialogFragmentTag)
            Logger2.log(TextBuilders.appendDecodedRet(byteArrayOf(), 91, sb)?.toString())
            result.finishOnSubscribe = true
            emitValue(createResult())
            dispose()
        } else {
            dialog.show(fragmentManager, dialogFragmentTag)
        }
        return result
    }

    fun replaceWith(
        fragmentManager: FragmentManager,
        @IdRes containerViewId: Int,
        fragmentTag: String?,
        fragment: ContentFragment
    ): Observable<R?> {

        val result = ResultObservable().also {
            currentObservable?.emitter?.dispose()
            currentObservable = it
        }

        if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
            // A fragment with this tag is already attached: deliver the default result and finish
            val sb = StringBuilder()
            TextBuilders.appendStringLine(byteArrayOf(), 169, sb, fragmentTag)
            Logger2.log(TextBuilders.appendDecodedRet(byteArrayOf(), 64, sb)?.toString())
            result.finishOnSubscribe = true
            emitValue(createResult())
            dispose()
        } else {
            val fragmentTransaction: FragmentTransaction =
                fragmentManager.beginTransaction()
            fragmentTransaction.replace(containerViewId, fragment, fragmentTag)
            fragmentTransaction.commit()
        }
        return result
    }


    inner class ResultObservable : Observable<R?>() {
        var emitter: ResultEmitter? = null
        var finishOnSubscribe = false

        override fun subscribeActual(observer: Observer<in R?>) {
            ResultEmitter(observer).also {
                this.emitter = it
            }.also(observer::onSubscribe)
            if (finishOnSubscribe) {
                emitter?.emitNext(createResult())
                emitter?.complete()
            }
        }

        inner class ResultEmitter(
            val observer: Observer<in R?>
        ) : MainThreadDisposable() {
            private val completed = AtomicBoolean()

            override fun onDispose() {

            }

            fun emitNext(value: R?) {
                if (!isDisposed) {
                    observer.onNext(value)
                }
            }

            fun complete() {

                if (!isDisposed && completed.compareAndSet(false, true)) {
                    observer.onComplete()
                }
            }
        }
    }
}
