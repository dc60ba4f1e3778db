package app.ads.sdk.coroutine

import app.ads.sdk.util.FlowUtils
import app.coroutine.exception.GlobalExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects this flow into [collector]; a failure goes to [onError] (a collector's early stop ends it quietly). */
suspend fun <T> Flow<T>.collectCatching(onError: (Throwable) -> Unit, collector: FlowCollector<T>) =
    FlowUtils.collectSafely(this, onError, collector)

/** Collects this flow into [collector]; a failure goes to [onError], by default the app's silent handler. */
suspend fun <T> Flow<T>.collectSafely(
    onError: suspend (Throwable) -> Unit = GlobalExceptionHandler.silentHandler,
    collector: FlowCollector<T>,
) {
    try {
        collect(collector)
    } catch (e: java.util.concurrent.CancellationException) {
        // The collector asked to stop
    } catch (t: Throwable) {
        onError(t)
    }
}
