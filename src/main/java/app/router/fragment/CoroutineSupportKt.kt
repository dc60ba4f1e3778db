/*
 * Wraps callback-style work as a task-queue condition: the returned Condition is added to the
 * queue at once, and its check suspends until the posted block resumes the continuation with a
 * Boolean. Blocks are posted through one waiter per callbacks object, created lazily.
 */
package app.router.fragment

import app.sdk.base.core.flow.task.ActionRunner as TaskQueue
import app.base.ui2.ActivityCallbacks
import app.base.ui2.HostWaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

fun asSuspendCall(
    callbacks: ActivityCallbacks,
    taskQueue: TaskQueue,
    block: (Continuation<Boolean>) -> Unit
): TaskQueue.Condition {
    return object : TaskQueue.Condition() {
        override suspend fun check(): Boolean =
            suspendCoroutine {
                val continuation = TaskQueue.OnceContinuation(it)
                // The block runs when the waiter dispatches this post, not inside check itself.
                callbacks.getOrCreateWaiter().post { block(continuation) }
            }
    }.also { taskQueue.addTask(it) }
}

// Installs a single shared waiter; when the compare-and-set race is lost, the winner's waiter is used.
fun ActivityCallbacks.getOrCreateWaiter(): HostWaiter {
    while (true) {
        val waiter = waiter.get()
        if (waiter is HostWaiter) {
            return waiter
        }
        val newWaiter = HostWaiter(this)
        if (this.waiter.compareAndSet(null, newWaiter)) {
            return newWaiter
        }
    }
}
