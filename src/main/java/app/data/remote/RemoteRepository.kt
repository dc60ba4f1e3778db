package app.data.remote

import app.data.live.Result2
import app.geocode.response.GeocodeResult
import app.network.util.NetworkHelper
import app.text.decoder.StringCipher
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

class RemoteRepository {
    suspend fun StateEmitter(collector: FlowCollector<Result2<GeocodeResult>>) {
        collector.emit(Result2.Named(StringCipher.decodeBase64Decrypt(byteArrayOf(), 44)))
    }

    suspend fun ErrorStateHandler(
        collector: FlowCollector<Result2<GeocodeResult>>,
        error: Throwable
    ) {
        error.printStackTrace()
        Logger2.log(StringDecoder.decode(byteArrayOf(), 141) +error.message)
        if (NetworkHelper.isNetworkConnected()) {
            collector.emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 62)))
        } else {
            collector.emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 204)))
        }
    }

    suspend fun StartStateEmitter(collector: FlowCollector<Result2<GeocodeResult>>) {
        collector.emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 135)))
    }

    suspend fun RetryStateHandler(
        collector: FlowCollector<Result2<GeocodeResult>>,
        error: Throwable
    ) {
        error.printStackTrace()
        Logger2.log(StringCipher.decodeBase64Decrypt(byteArrayOf(), 173)+error.message)
        if (NetworkHelper.isNetworkConnected()) {
            collector.emit(Result2.Named(StringCipher.decodeBase64Decrypt(byteArrayOf(), 51)))
        } else {
            collector.emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 38)))
        }
    }

    object StateFactory: () -> RemoteRepository {
        override fun invoke(): RemoteRepository {
            return RemoteRepository()
        }
    }
}
