package app.wallpaper.init

import android.app.WallpaperManager
import android.content.Context
import android.os.Build

import com.text.codec.StringDecoder

import ads.tracking.events.ConfigBuilder
import ads.tracking.events.ParamsProvider
import ads.tracking.sdk.AnalyticsFacade
import app.autosize.config.SdkController
import app.base.ui2.AppResources
import app.cache.usage.UsageTracker
import app.config.strings.Defaults
import app.config3.ConfigReader
import app.decode.Base64Decryptor
import app.device.info.DeviceInfoSource
import app.net.model.ApiResponse
import app.network.SessionRepository.ConfigProvider
import app.optout.OptOutManager
import app.prefs.shared.PrefsStore
import app.status.StatusController
import app.util.version.BuildInfo
import app.wallpaper.init.version.DeviceInfo
import app.device4.DeviceUtils
import app.remote.config.core.AppVersion
import activity.databinding.ConfigDefaults as CacheMarker
import app.remote.config.core.FallbackProvider
import app.net.client.NetworkClient.StampRecord
import activity.databinding.EventLogger

/**
 * Runs the app start-up steps and supplies the parameters attached to reports.
 */
class AppInitializer private constructor() {

    private val blockedPackages = listOf<String>()

    fun initialize(context: Context) {
        StatusController.register()
        app.dispatch2.ApiException.start(context)
        SdkController.getInstance().startSdk()
        OptOutManager.getProvider().observeChanges()
        EventLogger.log(
            Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 169),
            StringDecoder.decode(ByteArray(0), 80)
        )
    }

    fun reportStats() {
        val app = AppResources.getApplication()
        StampRecord.init(app)

        ConfigBuilder.getInstance().addParams(
            mapOf(
                StringDecoder.decode(ByteArray(0), 238) to
                        AppVersion.getAppPackageVersion(),
                Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 113) to Build.TYPE,
                StringDecoder.decode(ByteArray(0), 3) to DeviceInfo.getOsVersion().toString(),
                StringDecoder.decode(ByteArray(0), 135) to DeviceInfo.getBuildDate().toString(),
                StringDecoder.decode(ByteArray(0), 100) to DeviceInfo.getAbi().toString(),
                Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 105) to BuildInfo.getBuildDate().toString(),
                Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 254) to Defaults.buildValue.toString(),
                StringDecoder.decode(ByteArray(0), 231) to DeviceInfo.getInstallTime(app).toString(),
                Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 17) to DeviceUtils.readCommandOutput().toString()
            )
        )

        ConfigBuilder.getInstance().attachDelegate(object : ParamsProvider {
            override fun getParams(): Map<String, String> {
                val tracker = UsageTracker.getInstance()
                val wm = WallpaperManager.getInstance(app)
                val info = wm.getWallpaperInfo()
                val isSelected = info?.packageName == app.getPackageName()

                return mapOf(
                    StringDecoder.decode(ByteArray(0), 138) to (FallbackProvider.DataSource.getValue() > 0L).toString(),
                    Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 33) to (tracker.getLastRecord()?.wallTime ?: 0L).toString(),
                    Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 127) to
                            (if (isSelected) StringDecoder.decode(byteArrayOf(-79), 92)
                            else StringDecoder.decode(byteArrayOf(-80), 20)),
                    StringDecoder.decode(ByteArray(0), 88) to
                            PrefsStore.getInstance().getLong(StringDecoder.decode(ByteArray(0), 145), 0L).toString()
                )
            }

            override fun hasParam(pkg: String): Boolean = matchesFilter(pkg)
        })

        SdkController.getInstance().setDebugEnabled(CacheMarker.isCacheReady)
        SdkController.getInstance().updateSettings(DeviceInfoSource())
    }

    fun start() {
        SdkController.getInstance().getReadyState().setValue(true)
        AnalyticsFacade.getInstance().initSdk(AppResources.getApplication())
        StatusController.observeState()

        val account = ConfigProvider.getInstance().getAccountData()
        account.observeForever { result: ApiResponse<*>? -> applyFlag(result) }
    }

    private fun applyFlag(result: ApiResponse<*>?) {
        val flag = ConfigReader.getInt(
            StringDecoder.decode(ByteArray(0), 166), 0
        )
        SdkController.getInstance().setPrivacyConsent(flag == 0)
    }

    // True only for a locally listed package that the remote list does not exclude.
    private fun matchesFilter(pkg: String): Boolean {
        if (!blockedPackages.contains(pkg)) return false
        val list = ConfigReader.parseStringList(
            Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 183)
        )
        if (list?.contains(pkg) == true) return false
        return true
    }

    companion object {
        @JvmField
        val keyName = Base64Decryptor.decodeBase64Decrypt(ByteArray(0), 192)

        @JvmStatic
        val instance: AppInitializer by lazy { AppInitializer() }
    }
}
