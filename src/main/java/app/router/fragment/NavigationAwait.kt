package app.router.fragment

import app.sdk.base.core.flow.task.ActionRunner as TaskQueue
import app.base.ui2.AbstractDataCallback
import app.base.ui2.ContentFragment
import app.base.ui2.HostWaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

fun awaitNavigation(
    contentFragment: ContentFragment,
    taskQueue: TaskQueue,
    block: (Continuation<Boolean>) -> Unit,
): TaskQueue.Condition = object : TaskQueue.Condition() {
    override suspend fun check(): Boolean = suspendCoroutine { continuation ->
        val callback = TaskQueue.OnceContinuation(continuation)
        getOrCreateWaiter(contentFragment).enqueue(ResumeTask(block, callback))
    }
}.also(taskQueue::addTask)

/** The same, called on the page itself, with the continuation as the block's receiver. */
@JvmName("awaitNavigationOnPage")
fun ContentFragment.awaitNavigation(taskQueue: TaskQueue, block: Continuation<Boolean>.() -> Unit): TaskQueue.Condition =
    awaitNavigation(this, taskQueue, block)

/** 取出已登记的 HostWaiter，没有则新建并通过 CAS 登记 */
fun getOrCreateWaiter(hub: ContentFragment): HostWaiter {
    while (true) {
        val existing = hub.callbackRef.get() as? AbstractDataCallback<*>
        if (existing != null) return existing.value as HostWaiter

        val waiter  = HostWaiter(hub)
        val wNode   = WaiterNode(waiter)
        if (hub.callbackRef.compareAndSet(null, wNode)) return waiter
    }
}
