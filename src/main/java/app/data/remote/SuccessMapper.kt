/*
 * Runs the request and emits its data as a success only when it has data and reports success;
 * otherwise it emits nothing.
 */
package app.data.remote

import app.data.live.Result2
import app.geocode.response.PlayerEventSource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<Any>>.SuccessMapper(block: suspend () -> PlayerEventSource) {
    val data = block()
    if (data.hasData() && data.isSuccess()) {
        emit(Result2.Success(data.data!!))
    }
}
