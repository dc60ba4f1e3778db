package app.data.remote

import app.data.live.Result2
import app.geocode.response.ApiResponse
import app.geocode.response.GeocodeResponse
import app.geocode.response.GeocodeResult
import app.geocode.response.IpLocation
import app.geocode.response.IpLocation2
import app.geocode.response.RegeoAddress
import app.network.service.ApiHolder
import app.network.util.NetworkHelper
import app.text.decoder.StringCipher
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okio.ByteString.Companion.encodeUtf8

class RemoteRepository {
    // Built on first request: while the address is hidden the build fails inside the request, which answers a failure
    private val api by lazy { ApiHolder.instance.apiService }

    // One answer of the location API: its data when it came, else a failure.
    private fun <T : Any> request(block: suspend () -> ApiResponse<T>): Flow<Result2<T>> = flow {
        val response = block()
        val data = response.data
        emit(if (response.isSuccess() && data != null) Result2.Success(data) else Result2.Failure())
    }.catch { it.printStackTrace(); emit(Result2.Failure()) }.flowOn(Dispatchers.IO)

    // The first place a geocode lookup found, else the server's note.
    private suspend fun FlowCollector<Result2<GeocodeResult>>.emitFirst(response: ApiResponse<GeocodeResponse>) {
        val data = response.data ?: return
        emit(if (data.geocodes.isNotEmpty()) Result2.Success(data.geocodes[0]) else Result2.Named(data.info))
    }

    /** The address at "[longitude],[latitude]". */
    fun fetchByKeys(longitude: String, latitude: String): Flow<Result2<RegeoAddress>> = flow {
        val response = api.getGeoAddressByLocation("$longitude,$latitude")
        val address = response.data?.regeocode
        emit(if (response.isSuccess() && address != null) Result2.Success(address) else Result2.Failure())
    }.catch { it.printStackTrace(); emit(Result2.Failure()) }.flowOn(Dispatchers.IO)

    /** Looks a place name up, sent base64url-encoded. */
    fun fetchEncoded(name: String): Flow<Result2<GeocodeResult>> =
        flow { emitFirst(api.getGeoAddressByNameV1(name.encodeUtf8().base64Url())) }
            .onStart { StateEmitter(this) }
            .catch { ErrorStateHandler(this, it) }
            .flowOn(Dispatchers.IO)

    /** Looks a place up by its administrative code. */
    fun fetchDecoded(adcode: String): Flow<Result2<GeocodeResult>> =
        flow { emitFirst(api.getGeoAddressByName(adcode)) }
            .onStart { StartStateEmitter(this) }
            .catch { RetryStateHandler(this, it) }
            .flowOn(Dispatchers.IO)

    fun fetchSingle(): Flow<Result2<IpLocation2>> = request { api.getIpInfoLegacy() }

    fun fetchDefault(): Flow<Result2<Any>> = request { api.getIpAddr() }

    fun fetchPlainItems(): Flow<Result2<IpLocation>> = request { api.getIpAddrInfo() }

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

    companion object {
        private @get:JvmName("instance") val instance by lazy(StateFactory)

        @JvmStatic
        fun getInstance(): RemoteRepository = instance
    }
}
