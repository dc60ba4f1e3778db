package app.device.info

import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.base.ui2.AppResources
import app.device.info2.BaseAppInfo
import app.flow.coroutines.launchInNewScope
import app.util.version.MidProvider
import app.wallpaper.init.AppInitializer
import ads.tracking.sdk.SessionState
import activity.databinding.EventLogger
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.net.client.NetworkClient

class DeviceInfoViewModel : BaseAppInfo() {

    private var context: Context? = null
    private val started = AtomicBoolean(false)

    private var oaidCache: String = ""
    private var tokenCache: String = ""
    private val loginStatusData: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun init(context: Context) {
        if (!started.compareAndSet(false, true)) return
        this.context = context
        AppInitializer.instance.start()
        launchDeviceInfoRequest()
    }

    private fun launchDeviceInfoRequest() {
        SessionState.detailState.launchInNewScope {
            if (it == null) return@launchInNewScope false
            loginStatusData.postValue(it.isSuccess)
            oaidCache = it.source ?: EMPTY_VALUE
            EventLogger.trackEvent(
                StringDecoder.decode(byteArrayOf(), 151),
                hashMapOf(
                    StringDecoder.decode(byteArrayOf(), 185) to it.status.toString(),
                    StringDecoder.decode(byteArrayOf(), 130) to it.source.toString()
                )
            )
            return@launchInNewScope false
        }
    }

    override fun getDeviceId(): String {
        return NetworkClient.StampRecord.getDeviceId(AppResources.getApplication())
    }

    override fun getOaid(): String {
        return NetworkClient.StampRecord.getOaid(AppResources.getApplication())
    }

    override fun getLoginStatus(): MutableLiveData<Boolean> {
        return loginStatusData
    }

    override fun getToken(): String = oaidCache

    override fun getUserId(): String = MidProvider.instance.getMid()

    override fun getDeviceBrand(): String {
        return NetworkClient.StampRecord.getVendor(AppResources.getApplication())
    }

    fun getDeviceType(): String {
        return NetworkClient.StampRecord.getDeviceId(AppResources.getApplication())
    }

    override fun getAccountName(): String = tokenCache

    override fun getNickname(): String = getAccountName()

    override fun getDeviceModel(): String = Build.MODEL.orEmpty()

    override fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    override fun getSessionId(): String = SessionState.sessionToken

    fun getUserChannel(): String {
        return NetworkClient.StampRecord.getDeviceId(AppResources.getApplication())
    }

    fun getUserEnv(): String {
        return NetworkClient.StampRecord.getDeviceId(AppResources.getApplication())
    }

    override fun getVersionCode(): Int = -1

    companion object {
        @JvmField
        val defaultKey: String? = null

        @JvmField
        val LABEL: String = StringDecoder.decode(byteArrayOf(), 159)

        private const val EMPTY_VALUE = ""
    }
}
