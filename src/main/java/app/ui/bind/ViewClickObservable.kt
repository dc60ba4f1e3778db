/*
 * Turns clicks on a View into Unit emissions. Subscribing on the main thread installs a
 * ClickDisposable as the view's click listener, and disposing it removes that listener again.
 */
package app.ui.bind

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class ViewClickObservable(@JvmField val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (!MainThreadChecker.checkMainThread(observer)) {
            return
        }
        val disposable = ClickDisposable(view, observer)
        observer.onSubscribe(disposable)
        // setOnClickListener replaces any earlier listener, so only the most recent subscriber on
        // a view receives clicks.
        view.setOnClickListener(disposable)
    }

    class ClickDisposable(
        @JvmField val view: View,
        @JvmField val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            if (!isDisposed) observer.onNext(Unit)

        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
