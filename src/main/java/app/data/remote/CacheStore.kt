package app.data.remote

import app.data.live.Result2
import app.decode.Base64Decryptor
import app.geocode.response.ApiResponse
import app.geocode.response.GeocodeResult
import app.geocode.response.IpLocation
import app.geocode.response.IpLocation2
import app.geocode.response.RegeoAddress
import app.geocode.response.RegeoResult
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.network.api.LocationApi
import app.network.service.ApiHolder
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.ByteString.Companion.encodeUtf8

/**
 * 通过 LocationApi 获取区域、地理编码与 IP 定位数据
 */
class CacheStore {

    // Built on first request, as RemoteRepository's: while the address is hidden the build fails inside the request
    val api: LocationApi by lazy { ApiHolder.instance.apiService }

    suspend fun removeItem(key: String?) {
        api.recordCityClick(key)
    }

    fun getAllItems(): Flow<Result2<List<Any>>> = ioFlow {
        api.getHotCitys()
    }

    // 将接口响应包装为 Result2 流，在 IO 线程执行
    private fun <T> ioFlow(block: suspend () -> ApiResponse<T>): Flow<Result2<T>> =
        flow {
            emit(Result2.Loading())
            emit(validateResponse(block().checkSuccess()))
        }
            .catch { emit(ErrorHandler.fromThrowable(it)) }
            .flowOn(Dispatchers.IO)

    // The response's data as a success; a response without data is a failure
    @Suppress("UNCHECKED_CAST")
    private fun <T> validateResponse(response: ApiResponse<T>): Result2<T> =
        response.data?.let { Result2.Success(it) as Result2<T> } ?: Result2.Failure()

    private fun <T> resultFlow(block: suspend () -> ApiResponse<RegeoResult<T>>): Flow<Result2<T>> =
        flow {
            emit(Result2.Loading())
            val r = block().checkSuccess()
            val region = r.data?.regeocode
            if (region == null) { emit(Result2.Failure()); return@flow }
            emit(Result2.Success<T>(region))
        }.catch { emit(ErrorHandler.fromThrowable(it)) }.flowOn(Dispatchers.IO)

    fun getIpSingleValue(): Flow<Result2<IpLocation>> = ioFlow { api.getIpAddrInfo() }

    fun getGeocodeList(address: String): Flow<Result2<GeocodeResult>> {
        if (address.isEmpty()) {
            return flow { emit(Result2.Failure()) }
        }

        return flow {
            val base64 = address.encodeUtf8().base64Url()
            val response = api.getGeoAddressByNameV1(base64)

            if (response.hasData() && response.isSuccess()) {
                response.data?.let { data ->
                    if (data.infoCode == StringDecoder.decode(byteArrayOf(), 219) && data.geocodes.isNotEmpty()) {
                        emit(Result2.Success(data.geocodes[0]))
                    } else {
                        emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 171)))
                    }
                }
            }
        }.catch { e ->
            emit(ErrorHandler.fromThrowable(e))
        }.flowOn(Dispatchers.IO)
    }

    fun getGeocode(input: String): Flow<Result2<GeocodeResult>> {
        if (input.isEmpty()) {
            return flow { emit(Result2.Failure()) }
        }

        return flow {
            val response = api.getGeoAddressByName(input)

            if (response.hasData() && response.isSuccess()) {
                response.data?.let { data ->
                    if (data.infoCode == Base64Decryptor.decrypt(byteArrayOf(), 67) && data.geocodes.isNotEmpty()) {
                        emit(Result2.Success(data.geocodes[0]))
                    } else {
                        emit(Result2.Named(StringDecoder.decode(byteArrayOf(), 119)))
                    }
                }
            }
        }.catch { e ->
            emit(ErrorHandler.fromThrowable(e))
        }.flowOn(Dispatchers.IO)
    }

    fun getRegeoResultList(lat: String, lng: String): Flow<Result2<RegeoAddress>> =
        resultFlow { api.getGeoAddressByLocation("$lng,$lat") }

    fun getAreaList(): Flow<Result2<List<Any>>> = ioFlow { api.getAreaListBySelect() }

    fun getAreaListById(id: String): Flow<Result2<List<Any>>> = ioFlow { api.getAreaListById(id) }

    fun getAreaListBySearch(keyword: String): Flow<Result2<List<Any>>> = ioFlow { api.getAreaListBySearch(keyword) }

    fun getCurrentIpLocationJson(): Flow<Result2<Any>> = ioFlow { api.getIpAddr() }

    fun getCurrentIpLocation(): Flow<Result2<IpLocation2>> = ioFlow { api.getIpInfoLegacy() }

    companion object {
        val instance: CacheStore by lazy { CacheStore() }

        private val logger: Logger2.Logger
            get() = Logger2.getLogger(Base64Decryptor.decrypt(byteArrayOf(), 181))
    }
}
