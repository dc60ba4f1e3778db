package ad.events.dispatch

import android.os.Handler
import app.coroutine.exception.SuspendAction
import app.core.lifecycle.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Abstraction for a piece of work that may be cancelled.
 */
abstract class DelayedAction {
    /** `true` once the delayed run has started; reset by [cancelAndReset]. */
    private var pending: Boolean = false

    /**
     * Scope in which [runAction] is launched.
     */
    private val scope: CoroutineScope by lazy {
        val dispatcherHolder: DispatcherHolder = DispatcherHolder.instance
        val mainScope: CoroutineScope = dispatcherHolder.createMainScope()
        return@lazy mainScope
    }

    /** Handler used to post the delayed run. */
    private val handler: Handler = DispatcherHolder.instance.createHandler()

    /**
     * The work that needs to be performed.
     */
    abstract suspend fun runAction()

    /** Cancels any pending delayed run and resets the pending flag. */
    fun cancelAndReset() {
        synchronized(this) {
            cancel()
            pending = false
        }
    }

    /**
     * Schedules [runAction] to be executed after [delayMillis].
     *
     * If [delayMillis] is less than or equal to zero the method
     * returns immediately without scheduling anything.
     */
    fun scheduleDelayed(delayMillis: Long) {
        if (delayMillis <= 0L) {
            return
        }
        handler.removeCallbacks(delayedRunnable)
        handler.postDelayed(delayedRunnable, delayMillis)
    }

    /** Reports whether the delayed run has started. */
    fun isPending(): Boolean = pending

    /** Removes any delayed run posted to [handler]. */
    fun cancel() {
        handler.removeCallbacks(delayedRunnable)
    }

    companion object {
        /**
         * Factory that creates a [DelayedAction] wrapping a [SuspendAction].
         */
        @JvmStatic
        fun create(action: SuspendAction): DelayedAction {
            return SuspendDelayedAction(action)
        }
    }

    /**
     * Runnable that is scheduled through [handler]. It marks the action
     * pending and launches [runAction] in [scope].
     */
    private val delayedRunnable: Runnable = object : Runnable {
        override fun run() {
            pending = true
            scope.launch {
                runAction()
            }
        }
    }

    /**
     * Concrete implementation backed by a [SuspendAction].
     */
    class SuspendDelayedAction(
        private val action: SuspendAction
    ) : DelayedAction() {
        override suspend fun runAction() {
            action.execute()
        }
    }
}
