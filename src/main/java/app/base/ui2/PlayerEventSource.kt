/*
 * Queues Runnables and runs them on the calling thread while its LifecycleOwner is resumed, with
 * the observer's onResume draining whatever was held. An AtomicBoolean lets one drain loop run at
 * a time. The queue lock covers only add and poll, so runnables run outside it and may post more.
 * refresh rebinds the observer when the owner's lifecycle object has changed.
 */
package app.base.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import app.lifecycle.LifecycleBinder
import app.lifecycle.LifecycleObserver2 as SimpleLifecycleObserver

// Queued runnables run immediately when the owner is resumed, otherwise on its next resume.
class PlayerEventSource(owner: LifecycleOwner) {

    inner class ResumeObserver : SimpleLifecycleObserver {

        /**
         * Weakly held so the observer does not keep the lifecycle alive; it is read only for the
         * comparison in refresh.
         */
        private var lifecycleRef: WeakReference<Lifecycle>? = null

        var lifecycle: Lifecycle?
            get() = lifecycleRef?.get()
            set(value) {
                if (value != null) {
                    lifecycleRef = WeakReference(value)
                } else {
                    lifecycleRef?.clear()
                    lifecycleRef = null
                }
            }

        override fun onCreate(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
            tryDrain()
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    }

    private val owner: LifecycleOwner = owner
    private val queue: LinkedList<Runnable> = LinkedList<Runnable>()
    private val draining: AtomicBoolean = AtomicBoolean()
    private val observer = ResumeObserver()

    init {
        val lifecycle = owner.lifecycle
        LifecycleBinder.bind(lifecycle, observer)
        observer.lifecycle = lifecycle
    }

    fun post(runnable: Runnable) {
        synchronized(queue) {
            queue.add(runnable)
        }
        // The runnable is queued even when not resumed and waits there for the next onResume.
        if (isResumed) {
            tryDrain()
        }
    }

    fun refresh() {
        val lifecycle = owner.lifecycle
        // If the weak reference was cleared, the stored value is null and differs from the current
        // lifecycle, so rebinding happens.
        if (lifecycle != observer.lifecycle) {
            val lifecycle = owner.lifecycle
            LifecycleBinder.bind(lifecycle, observer)
            observer.lifecycle = lifecycle
            if (isResumed) {
                tryDrain()
            }
        }
    }

    val isResumed: Boolean
        get() {
            val state = owner.lifecycle.currentState
            return state.isAtLeast(Lifecycle.State.RESUMED)
        }

    private fun tryDrain() {
        // A caller that loses the compare-and-set returns without running anything, leaving the
        // queue to the loop already in progress.
        if (draining.compareAndSet(false, true)) {
            runQueued()
            draining.compareAndSet(true, false)
        }
    }

    private fun runQueued() {
        synchronized(queue) {
            // An empty queue returns before entering the poll loop.
            if (queue.isEmpty()) {
                return
            }
        }
        while (true) {
            val current: Runnable? = try {
                // poll returns null once the queue is empty, and any exception from it is also
                // turned into null, ending the drain.
                synchronized(queue) { queue.poll() }
            } catch (e: Exception) {
                null
            }
            if (current == null) {
                return
            }
            current.run()
        }
    }


}
