/*
 * Signals success on the policy's reconnect manager and cancels the worker only when that emission
 * is accepted.
 */
package app.cache.timer

import app.coroutine.exception.SuspendAction

class RetryAction(
    private val policy: RetryPolicy,
    private val worker: DownloadWorker
) : SuspendAction {
    override suspend fun execute() {
        if (policy.reconnectManager.emitSuccess()) {
            worker.onCancelled()
        }
    }
}
