/*
 * Keeps the switches of an analytics SDK and the device parameters it reports, in one process-wide
 * instance. updateSettings and setDebugEnabled each store their input and then build a new
 * Settings from the current device info and debug flag, so a reader gets both values from one
 * published object. Until updateSettings is called, the settings wrap a placeholder device info.
 * The started and consent flags are separate volatile switches, each set by its own call.
 */
package app.autosize.config

import androidx.lifecycle.MutableLiveData
import app.base.ui2.AppResources
import app.download.model.DeviceInfo

/**
 * 统计 SDK 的开关与设备参数
 */
class SdkController private constructor() {

    /** The device parameters handed to the SDK, with the debug switch that was in force. */
    class Settings(
        private val source: DeviceInfo,
        val isDebugEnabled: Boolean
    ) : DeviceInfo by source {
        /**
         * The app id is not taken from the device info: it is read from the running application's
         * package name on each call.
         */
        fun getAppId(): String = AppResources.getApplication().packageName
    }

    private object NoDeviceInfo : DeviceInfo {
        override fun getAppKey(): String = ""
        override fun getDeviceId(): String = ""
        override fun getOaid(): String = ""
        override fun getVersion(): String = ""
        override fun getChannel(): String = ""
        override fun getBrand(): String = ""
        override fun getModel(): String = ""
        override fun getManufacturer(): String = ""
        override fun getOsName(): String = ""
        override fun getUserId(): String = ""
        override fun getToken(): String = ""
        override fun getRegion(): String = ""
        override fun getCarrier(): String = ""
        override fun getSignature(): String = ""
        override fun getBuildNumber(): String = ""
        override fun getLocale(): String = ""
        override fun getTimezone(): String = ""
    }

    /**
     * These hold the last device info and debug flag handed in; each method that changes one of
     * them rebuilds settings right after.
     */
    private var source: DeviceInfo = NoDeviceInfo
    private var debugEnabled = false

    /**
     * The getter is renamed for the JVM because its default name, getSettings, would clash with
     * the getSettings function below.
     */
    @Volatile
    @get:JvmName("currentSettings")
    var settings: Settings = Settings(source, debugEnabled)
        private set

    /** True once the SDK has been started. */
    @Volatile
    var isLoading: Boolean = false
        private set

    @Volatile
    var isPrivacyConsent: Boolean = false
        private set

    private val readyState = MutableLiveData(false)

    fun startSdk() {
        isLoading = true
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
        settings = Settings(source, debugEnabled)
    }

    /**
     * For example, calling setDebugEnabled(true) and then updateSettings(info) leaves
     * Settings(info, true), because each rebuild reads both stored fields.
     */
    fun updateSettings(info: DeviceInfo) {
        source = info
        settings = Settings(source, debugEnabled)
    }

    fun getSettings(): Settings = settings

    fun getReadyState(): MutableLiveData<Boolean> = readyState

    fun setPrivacyConsent(consent: Boolean) {
        isPrivacyConsent = consent
    }

    companion object {
        /**
         * Without the rename, this delegated property's getter would be getInstance and clash with
         * the function below. The lazy delegate makes the instance on first use, under a lock.
         */
        private @get:JvmName("instance") val instance by lazy { SdkController() }

        @JvmStatic
        fun getInstance(): SdkController = instance

        /**
         * This is renamed because a static getSettings would clash with the instance method of the
         * same signature on SdkController.
         */
        @JvmStatic
        @JvmName("settingsOf")
        fun getSettings(): Settings = instance.settings
    }
}
