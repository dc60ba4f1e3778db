package app.ads.sdk.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow helpers of the ad SDK. */
object FlowUtils {

    /**
     * Collects [flow] into [collector]. A collector that throws a [CancellationException] ends the
     * collection quietly; any other failure goes to [onError].
     */
    suspend fun <T> collectSafely(flow: Flow<T>, onError: (Throwable) -> Unit, collector: FlowCollector<T>) {
        try {
            flow.collect(collector)
        } catch (e: CancellationException) {
            // The collector asked to stop
        } catch (t: Throwable) {
            onError(t)
        }
    }
}
