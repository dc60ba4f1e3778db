package app.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle observer that forwards to a [LifecycleEventListener]. Two wrappers of the same
 * listener are equal, so a new wrapper removes the one that was added.
 */
class ObserverWrapper(val listener: LifecycleEventListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        listener.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean = other is ObserverWrapper && other.listener == listener

    override fun hashCode(): Int = listener.hashCode()
}
