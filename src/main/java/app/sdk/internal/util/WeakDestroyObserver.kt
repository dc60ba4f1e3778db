package app.sdk.internal.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import sdk.ads.api.instance.AdInstance
import java.lang.ref.WeakReference

internal class WeakDestroyObserver(
    target: AdInstance
) : LifecycleEventObserver {

    private val targetRef = WeakReference(target)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState == Lifecycle.State.DESTROYED) {
            runCatching {
                targetRef.get()?.destroy()
            }
        }
    }
}
