package activity.databinding

import app.core.holder.AppInfo
import app.device.info2.AppConfig

/**
 * The app's settings as reports read them: each value from the host's [AppInfo],
 * which [AppConfig] holds (the one set at start-up, else the built-in default).
 */
object AppSettings {

    @JvmStatic
    fun getImplInstance(): AppInfo = AppConfig.instance.appInfo

    @JvmStatic
    fun getAppKey(): String = getImplInstance().getAppKey()

    @JvmStatic
    fun getDeviceId(): String = getImplInstance().getDeviceId()

    @JvmStatic
    fun getOaid(): String = getImplInstance().getOaid()

    @JvmStatic
    fun getChannel(): String = getImplInstance().getChannel()

    // The system the device runs, as the host reports it.
    @JvmStatic
    fun getDeviceInfo(): String = getImplInstance().getPlatform()

    // The device's hardware model, as the host reports it.
    @JvmStatic
    fun getHardwareInfo(): String = getImplInstance().getDeviceModel()
}
