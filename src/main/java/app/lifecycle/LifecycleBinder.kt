package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver

/** An observer told of each lifecycle callback of its owner. */
typealias LifecycleObserver2 = DefaultLifecycleObserver

/** An observer told of each lifecycle event of its owner. */
typealias LifecycleEventListener = LifecycleEventObserver

/** Binds lifecycle observers to a lifecycle. */
object LifecycleBinder {

    @JvmStatic
    fun bind(lifecycle: Lifecycle, observer: LifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}

/** Adds [observer] to this lifecycle. */
fun Lifecycle.observe(observer: LifecycleObserver) = LifecycleBinder.bind(this, observer)
