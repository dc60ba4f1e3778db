package app.livedata.event

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class EventObserver<T>(private val observer: Observer<T>) : Observer<T> {

    private val pending = AtomicBoolean(true)

    // The first emission is swallowed; every later one is forwarded.
    override fun onChanged(t: T?) {
        if (!pending.getAndSet(false)) {
            observer.onChanged(t)
        }
    }
}
