package app.sdk.ads.impl.loader.channel.dispatch

import ad.events.dispatch.DelayedAction
import app.coroutine.exception.SuspendAction

/**
 * The time-out of a slot load: once the loader's [ApiException.timeout] has passed without an answer the
 * load is given up ([ApiException.release]); [cancel] drops it once the load has answered.
 */
internal class ReconnectController(private val loader: ApiException) {

    private val timeout: DelayedAction = DelayedAction.create(object : SuspendAction {
        override suspend fun execute() {
            loader.release()
        }
    })

    fun scheduleReconnect() {
        timeout.scheduleDelayed(loader.timeout())
    }

    fun cancel() {
        timeout.cancel()
    }
}
