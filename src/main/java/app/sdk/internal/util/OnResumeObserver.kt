package app.sdk.internal.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class OnResumeObserver(
    private val removeOnRun: Boolean,
    private val action: Runnable
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        if (event.targetState.isAtLeast(Lifecycle.State.RESUMED)) {
            action.run()
            if (removeOnRun) {
                source.lifecycle.removeObserver(this)
            }
        }
    }
}
