package app.data.live

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 *
 * @property booleanObservable the observable whose value is watched
 * @property subscription BooleanSubscription custom object
 */
class BooleanChangeCallback(
    private val booleanObservable: ApiException.BooleanObservable,
    private val subscription: ApiException.BooleanObservable.BooleanSubscription
) : Observable.OnPropertyChangedCallback() {
    /**
     * complete the subscription if the underlying observable takes true
     * @param sender Observable?
     * @param i Int
     */
    override fun onPropertyChanged(sender: Observable?, i: Int) {
        val observable = sender as? ObservableBoolean ?: return
        if (observable.get()) {
            booleanObservable.observable.removeOnPropertyChangedCallback(this)
            if (!subscription.isDisposed) {
                subscription.observer.onNext(true)
                subscription.observer.onComplete()
            }
        }
    }
}
