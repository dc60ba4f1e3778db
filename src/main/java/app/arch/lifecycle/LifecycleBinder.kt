package app.arch.lifecycle

import androidx.lifecycle.Lifecycle

object LifecycleBinder {
    /** Adds the observer to the lifecycle (once: adding the same observer again does nothing). */
    @JvmStatic
    fun bind(lifecycle: Lifecycle, observer: SimpleLifecycleObserver) {
        lifecycle.addObserver(observer)
    }
}
