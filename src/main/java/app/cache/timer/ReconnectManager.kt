/*
 * Holds the shared state of a reconnect cycle: a retry flag, the current ad session, the last
 * AdEvent, and a boolean success state exposed as a flow of Results.
 */
package app.cache.timer

import app.ads.mediation.bidding.response.AdEvent
import app.coroutine.exception.ActiveFlag
import app.coroutine.exception.ConnectionState
import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import sdk.ads.api.instance.AdInstance

class ReconnectManager {
    val retrySignal = ActiveFlag()
    val sessionRef = AtomicReference<AdInstance?>()
    var state: AdEvent = AdEvent.IDLE

    private val successFlow = ConnectionState<Boolean>(false)

    fun observeResults(): Flow<Result<Boolean>> = successFlow.asResultFlow()

    /**
     * Passes through tryEmit's result; RetryAction cancels the worker only when this returns true.
     */
    fun emitSuccess(): Boolean = successFlow.tryEmit(true)
}
