/*
 * Disposes the wrapped LifecycleAwareDisposable when its lifecycle owner reaches ON_DESTROY; every
 * other lifecycle event is ignored.
 */
package app.ui.bind

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposeOnDestroyObserver(
    @JvmField val disposable: LifecycleAwareDisposable<*>
) : LifecycleEventObserver {
    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposable.dispose()
        }
    }
}
