package app.device.info

import activity.databinding.AppSettings
import app.base.ui2.AppResources
import app.config.strings.Strings
import app.decode.Base64Decryptor
import app.download.model.DeviceInfo
import app.net.util.ExpiringValue
import app.net.util.PackageHelper
import app.resource.SystemPropertyReader
import app.bridge.ServiceBridge
import app.reflect.helper.ActivityHost
import com.t.n.StringDecoder

class DeviceInfoSource : DeviceInfo {

    private val refreshCache: ExpiringValue<String> = ExpiringValue(REFRESH_INTERVAL_MS)

    override fun getAppKey(): String? {
        return AppSettings.getAppKey()
    }

    override fun getDeviceId(): String? {
        return AppSettings.getDeviceId()
    }

    override fun getOaid(): String {
        return AppSettings.getOaid()
    }

    override fun getVersion(): String? {
        return PackageHelper.getCurrentVersionCode(AppResources.getApplication()).toString()
    }

    override fun getChannel(): String {
        val info = SystemPropertyReader().getDeviceIdentifier()
        return info
    }

    override fun getBrand(): String? {
        return AppSettings.getImplInstance().getUserId()
    }

    override fun getModel(): String? {
        return AppSettings.getImplInstance().getSecretKey()
    }

    override fun getManufacturer(): String? {
        return AppSettings.getImplInstance().getDeviceBrand()
    }

    override fun getOsName(): String? {
        return AppSettings.getDeviceInfo()
    }

    override fun getUserId(): String {
        var cached = refreshCache.getValue()
        if (cached == null || cached.isEmpty()) {
            cached = if (ServiceBridge.isReady())
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 70)
            else
                StringDecoder.decode(byteArrayOf(), 224)
            refreshCache.setValue(cached)
        }
        return cached
    }

    override fun getToken(): String? {
        return AppSettings.getImplInstance().getAppVersion()
    }

    override fun getRegion(): String? {
        return AppSettings.getChannel()
    }

    override fun getCarrier(): String {
        val carrier = Strings.Defaults.carrier
        return carrier
    }

    override fun getSignature(): String {
        val signature = ActivityHost.getInstance().getSignature()
        return signature
    }

    override fun getBuildNumber(): String? {
        return AppSettings.getHardwareInfo()
    }

    override fun getLocale(): String? {
        return AppSettings.getImplInstance().getBrand()
    }

    override fun getTimezone(): String? {
        return AppSettings.getImplInstance().getPlatform()
    }

    companion object {

        private const val REFRESH_INTERVAL_MS: Long = 30000
    }
}
