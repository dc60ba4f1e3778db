package app.coroutine.exception

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow and hands whatever it throws (also the CancellationException a collector throws
 * to stop early) to a handler of [GlobalExceptionHandler] instead of the caller.
 */
object FlowCollectHelper {

    suspend fun <T> collectWith(
        flow: Flow<T>,
        handler: suspend (Throwable) -> Unit,
        collector: FlowCollector<T>
    ) {
        try {
            flow.collect(collector)
        } catch (t: Throwable) {
            handler(t)
        }
    }

    suspend fun <T> collectWithHandler(
        flow: Flow<T>,
        handler: suspend (Throwable) -> Unit,
        block: suspend (T) -> Unit
    ) = collectWith(flow, handler, FlowCollector { block(it) })

    suspend fun <T> collectSafely(
        flow: Flow<T>,
        handler: suspend (Throwable) -> Unit = GlobalExceptionHandler.silentHandler,
        collector: FlowCollector<T>
    ) = collectWith(flow, handler, collector)
}
