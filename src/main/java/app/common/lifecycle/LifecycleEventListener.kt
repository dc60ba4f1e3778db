package app.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Told of each lifecycle event of the owner it is bound to (see [LifecycleHelper.bind]). */
interface LifecycleEventListener {
    fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event)
}
