package app.network.headers

import ads.tracking.sdk.SessionState
import activity.databinding.AppInitializer
import android.os.Build
import com.t.n.StringDecoder
import java.io.IOException
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2 as DebugLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.ByteString.Companion.encodeUtf8
import strings.StringTable

class DeviceHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        addDeviceHeader(builder)
        addSessionHeader(builder)
        return chain.proceed(builder.build())
    }

    private fun addDeviceHeader(builder: Request.Builder) {
        val deviceInfo: String = buildDeviceInfo()
        // The header carries the session token, so only the label is logged
        DebugLog.debug(StringTable.decode(byteArrayOf(), 80))
        builder.addHeader(StringDecoder.decode(byteArrayOf(), 252), deviceInfo)
    }

    private fun addSessionHeader(builder: Request.Builder) {
        val sessionInfo: String = buildSessionInfo()
        // The header carries user data, so only the label is logged
        DebugLog.debug(StringTable.decode(byteArrayOf(), 0))
        builder.addHeader(StringDecoder.decode(byteArrayOf(), 31), sessionInfo)
    }

    private fun buildDeviceInfo(): String {
        val paramsBuilder: ParamsBuilder = ParamsBuilder()
        paramsBuilder.put(StringDecoder.decode(byteArrayOf(), 30), AppInitializer.getAppId())
        paramsBuilder.put(StringDecoder.decode(byteArrayOf(), 241), AppInitializer.getChannel())
        paramsBuilder.put(StringDecoder.decode(byteArrayOf(), 34), Build.BRAND)
        paramsBuilder.put(StringTable.decode(byteArrayOf(), 52), AppInitializer.instance.deviceName)
        paramsBuilder.put(StringDecoder.decode(byteArrayOf(), 231), SessionState.sessionToken)
        val base64: String = paramsBuilder.toQueryString().encodeUtf8().base64()
        paramsBuilder.clear()
        return base64
    }

    private fun buildSessionInfo(): String {
        val paramsBuilder: ParamsBuilder = ParamsBuilder()
        paramsBuilder.put(StringDecoder.decode(byteArrayOf(), 170), SessionState.userId)
        paramsBuilder.put(StringTable.decode(byteArrayOf(), 239), SessionState.contactPhone)
        val base64: String = paramsBuilder.toQueryString().encodeUtf8().base64()
        paramsBuilder.clear()
        return base64
    }
}
