package app.base.framework.android.core.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs an action once after a delay on the main thread, unless cancelled first or the host
 * (when it has a lifecycle) is destroyed before.
 */
class TabConfig(private val host: Any) {

    class Timer internal constructor(private val handler: Handler, private val action: Runnable) {
        fun cancel() {
            handler.removeCallbacks(action)
        }
    }

    fun start(delayMillis: Long, block: () -> Unit): Timer {
        val handler = Handler(Looper.getMainLooper())
        val action = Runnable { block() }
        val timer = Timer(handler, action)
        (host as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
        })
        handler.postDelayed(action, delayMillis)
        return timer
    }
}
