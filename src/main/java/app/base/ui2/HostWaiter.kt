/*
 * Queues work for a host and runs it on the main thread once the host is resumed, or right away if
 * the host has no lifecycle. enqueue adds the task and posts a check. A resume event, or the check
 * finding the host already resumed, flushes the queue in order. For example, a task queued while
 * the host is paused stays in the queue until the next ON_RESUME runs it.
 */
package app.base.ui2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.LinkedList

/**
 * Holds work for a host (activity or fragment) until the host is resumed, then runs it on the main thread.
 */
class HostWaiter(private val host: Any) {
    private val pending = LinkedList<Runnable>()
    private val handler = Handler(Looper.getMainLooper())

    init {
        val owner = host as? LifecycleOwner
        // Registration is posted because lifecycle observers must be added on the main thread.
        handler.post {
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) flush()
            })
        }
    }

    private fun isResumed(): Boolean {
        // A host without a lifecycle counts as always resumed.
        val owner = host as? LifecycleOwner ?: return true
        return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    fun post(block: () -> Unit) = enqueue(Runnable { block() })

    fun enqueue(task: Runnable) {
        synchronized(pending) { pending.offer(task) }
        handler.post { if (isResumed()) flush() }
    }

    /**
     * A direct call flushes whatever the host's state is.
     */
    fun flush() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post { flush() }
            return
        }
        while (true) {
            // Each task is taken under the lock but run outside it, so a task may enqueue more,
            // and those run in this same loop.
            val task = synchronized(pending) { pending.poll() } ?: break
            task.run()
        }
    }
}
