package app.lifecycle.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Told of each lifecycle event of the owner it is added to. */
interface LifecycleEventListener {
    fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event)
}

/** The lifecycle observer of a [LifecycleEventListener]: two wrappers of one listener are equal, so either removes it. */
class ObserverWrapper(private val listener: LifecycleEventListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = listener.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean = other is ObserverWrapper && other.listener == listener

    override fun hashCode(): Int = listener.hashCode()
}

/** Adds [listener] to this lifecycle. */
fun Lifecycle.addLifecycleListener(listener: LifecycleEventListener) = addObserver(ObserverWrapper(listener))
