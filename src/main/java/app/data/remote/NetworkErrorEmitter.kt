/*
 * Logs a geocode flow failure and then emits one named result, choosing its text by whether the
 * network is connected now.
 */
package app.data.remote

import app.data.live.Result2
import app.geocode.response.GeocodeResult
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.network.util.NetworkHelper
import app.util.text.TextDecoder
import com.security.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result2<GeocodeResult>>.NetworkErrorEmitter(throwable: Throwable) {
    throwable.printStackTrace()
    Logger2.logError(TextDecoder.decode(byteArrayOf(), 29) + "${throwable.message}")
    if (NetworkHelper.isNetworkConnected()) {
        emit(Result2.Named(TextDecoder.decode(byteArrayOf(), 218)))
    } else {
        // The offline text comes from StringDecoder, while the log prefix and connected text come
        // from TextDecoder.
        emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 11)))
    }
}
