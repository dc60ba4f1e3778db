package app.channel.dispatch

import ad.events.dispatch.DelayedAction
import app.coroutine.exception.ActivityHost
import app.coroutine.exception.SuspendAction

/**
 * Schedules a delayed cancellation of its task. The cancellation only runs
 * while the state holder is still active.
 */
internal class ReconnectController(
    private val task: TransferTask
) {
    private val stateHolder = ActivityHost()

    val callback: SuspendAction = object : SuspendAction {
        override suspend fun execute() {
            if (!stateHolder.isActive) return
            task.cancel()
        }
    }

    val reconnector: DelayedAction = DelayedAction.create(callback)

    fun scheduleReconnect() {
        reconnector.scheduleDelayed(delayMillis = task.getTimeoutMs())
    }

    fun cancelReconnect() {
        reconnector.cancel()
    }

    val isConnected: Boolean
        get() = stateHolder.isAlive
}
