package app.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The observers of a task. The callback hears each observer that is added or removed (when set, it hears those
 * already there); an observer registered with a lifecycle owner is removed when the owner is destroyed.
 */
class ObserverRegistry<K : Any> {

    interface Callback2<K> {
        fun onAdded(key: K)
        fun onRemoved(key: K)
    }

    private val keys = CopyOnWriteArraySet<K>()
    private var callback: Callback2<K>? = null

    fun setCallback(callback: Callback2<K>) {
        this.callback = callback
        keys.forEach { callback.onAdded(it) }
    }

    fun keys(): Set<K> = keys

    fun addKey(key: K) {
        if (keys.add(key)) callback?.onAdded(key)
    }

    fun register(key: K, owner: LifecycleOwner) {
        addKey(key)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) remove(key)
        })
    }

    fun remove(key: K) {
        if (keys.remove(key)) callback?.onRemoved(key)
    }
}
