/*
 * Logs a geocode flow failure, including its message, and then emits exactly one named result. The
 * result's text depends on whether the device has a network connection at the moment of handling.
 */
package app.data.remote

import app.data.live.Result2
import app.geocode.response.GeocodeResult
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.network.util.NetworkHelper
import com.security.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<GeocodeResult>>.LoadErrorEmitter(throwable: Throwable) {
    throwable.printStackTrace()
    Logger2.logError(StringDecoder.decode(byteArrayOf(), 114) + "${throwable.message}")
    // Connectivity is checked when the error is handled, not when the throwable arose.
    if (NetworkHelper.isNetworkConnected()) {
        emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 194)))
    } else {
        emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 181)))
    }
}
