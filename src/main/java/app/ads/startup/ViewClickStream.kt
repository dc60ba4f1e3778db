package app.ads.startup

import android.view.View
import io.reactivex.rxjava3.core.Observable

/** The view's clicks as a stream, over setOnClickListener; disposing it removes the listener. */
fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnClickListener(null) }
}
