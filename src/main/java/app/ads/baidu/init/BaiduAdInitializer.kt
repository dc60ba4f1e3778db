package app.ads.baidu.init

import app.ad.baidu.feed.BaiduFeedAd
import app.ad.baidu.feed.ExpressInterstitialProvider
import app.ad.baidu.feed.AdCallbackHub as FullScreenVideoAdapter
import app.ad.mediation.adapter.baidu.PlayerEventSource as RewardVideoAdapter
import app.ad.baidu.feed.SplashAdapter
import app.ad.nativead.SharedInstance
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.StringTriple
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.net.timing.BaseProvider
import app.net.timing.TimedTaskBase
import app.process.AppContext
import app.timing.TimingRegistry
import ads.core.config.SyncViewModel
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.text.decode.StringDecoder

/**
 * 百度广告 SDK初始化plugin。
 *
 */
class BaiduAdInitializer : BaseProvider() {

    override fun getKey(): String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 27)

    override fun load(params: RequestParams2): TimedTaskBase {
        LogLevel.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 50), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25) + params.secret)
        // 根据配置的参数返回相应的处理对象
        return when (params.secret) {
            StringDecoder.decode(byteArrayOf(), 234) -> ExpressInterstitialProvider(params)
            StringDecoder.decode(byteArrayOf(), 41) -> SplashAdapter(params)
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33) -> BaiduFeedAd(params)
            StringDecoder.decode(byteArrayOf(), 64) -> RewardVideoAdapter(params)
            StringDecoder.decode(byteArrayOf(), 74) -> FullScreenVideoAdapter(params)
            else -> throw CodedException(-0x1, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48))
        }
    }

    override fun onEvent(adPartner: StringTriple) {
        if (!SharedInstance.INSTANCE.retryPolicy.tryActivate()) return

        LogLevel.DEFAULT.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 250), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 148))

        // 统计初始化开始
        TimingRegistry.lazyInstance.markStart(key)

        val context = AppContext.context

        val appName = runCatching {
            context.packageManager
                ?.let { packageManager ->
                    packageManager.getPackageInfo(context.packageName, 0)
                        ?.applicationInfo
                        ?.let { packageManager.getApplicationLabel(it).toString() }
                }
        }.getOrDefault("") ?: ""

        val isDebug = SyncViewModel.getInstance().isAutoSaveEnabled

        val bdAdConfig = BDAdConfig.Builder()
            .setAppName(appName)
            .setAppsid(adPartner.second)

            .setDialogParams(
                BDDialogParams.Builder()
                    .setDlDialogType(0)
                    .setDlDialogAnimStyle(0)
                    .build()
            )
            .setBDAdInitListener(object : BDAdConfig.BDAdInitListener {
                override fun fail() {
                    LogLevel.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 30))
                    SharedInstance.INSTANCE.setReady(false)
                    TimingRegistry.lazyInstance.markFinish(
                        this@BaiduAdInitializer.key,
                        false
                    ) // 统计初始化失败
                }

                override fun success() {
                    LogLevel.DEFAULT.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 51))
                    SharedInstance.INSTANCE.setReady(true)
                    TimingRegistry.lazyInstance.markFinish(
                        this@BaiduAdInitializer.key,
                        true
                    ) // 统计初始化成功
                }
            })
            .setDebug(isDebug)
            .setHttps(true)
            .build(context)
        bdAdConfig.preInit()
        bdAdConfig.init()

        MobadsPermissionSettings.setPermissionReadDeviceID(true) //读取设备id
        MobadsPermissionSettings.setPermissionLocation(true) // gps
        MobadsPermissionSettings.setPermissionStorage(true) // 存储
        MobadsPermissionSettings.setPermissionAppList(true) // 收集app列表

        LogLevel.DEFAULT.log(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 234))
    }

    companion object {
        @JvmField
        val PLUGIN_NAME = StringDecoder.decode(byteArrayOf(), 212)
    }
}
