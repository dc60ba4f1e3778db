/*
 * Each listener is wrapped in an ObserverWrapper before it is added or removed, so unbind's fresh
 * wrapper matches the bound one.
 */
package app.common.lifecycle

import androidx.lifecycle.Lifecycle

/** Binds [LifecycleEventListener]s to lifecycles. */
object LifecycleHelper {
    @JvmStatic
    fun bind(lifecycle: Lifecycle, listener: LifecycleEventListener) {
        lifecycle.addObserver(ObserverWrapper(listener))
    }

    @JvmStatic
    fun unbind(lifecycle: Lifecycle, listener: LifecycleEventListener) {
        lifecycle.removeObserver(ObserverWrapper(listener))
    }
}
