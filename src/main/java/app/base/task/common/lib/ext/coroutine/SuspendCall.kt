package app.base.task.common.lib.ext.coroutine

import app.base.task.TaskQueue
import app.sdk.base.core.flow.task.ActionRunner
import app.base.ui2.ActivityCallbacks
import kotlin.coroutines.Continuation

/** Queues a step of this page that goes on once [block] resumes its continuation (see app.router.fragment.asSuspendCall). */
@Suppress("UNCHECKED_CAST")
fun <T> ActivityCallbacks.asSuspendCall(taskQueue: TaskQueue, block: (Continuation<T>) -> Unit): ActionRunner.Condition =
    app.router.fragment.asSuspendCall(this, taskQueue, block as (Continuation<Boolean>) -> Unit)
