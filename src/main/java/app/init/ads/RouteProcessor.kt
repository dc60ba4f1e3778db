/*
 * Turns an ad request into a concrete ad instance and starts the ad SDK once an event passes a
 * retry-policy gate. load compares the request's secret against five decoded strings and builds
 * the matching adapter from the same request. If none match, it throws a CodedException with code
 * -1. onEvent checks the debug settings' retry policy, marks a timing start under this provider's
 * key, then initializes the SDK with the event's second value, logging before and after.
 */
package app.init.ads

import ad.nativead.feed.FullScreenVideoAdImpl
import ad.nativead.feed.KuaishouInterstitialAdapter
import app.ads.sdk.adapter.kuaishou.AppHolder as NativeAdProvider
import ad.nativead.feed.PlayerEventSource
import ad.nativead.feed.RewardVideoAdAdapter
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.StringTriple
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.log.TaggedLogger
import app.net.timing.BaseProvider
import app.process.AppContext
import app.timing.TimingRegistry
import ads.nativead.render.AdsDebugSettings
import ads.nativead.render.AdsSdkInit
import com.t.n.StringDecoder
import sdk.ads.api.instance.AdInstance

/**
 * 路由处理器 - 处理广告相关路由请求
 */
class RouteProcessor : BaseProvider() {

    companion object {
        @JvmField
        val NAME: String = StringDecoder.decode(byteArrayOf(), 178)
    }

    /**
     * The key is decoded again on every call. onEvent also uses it to name the timing mark.
     */
    override fun getKey(): String = StringDecoder.decode(byteArrayOf(), 110)

    override fun load(request: RequestParams2): AdInstance {
        TaggedLogger.log(
            LogLevel.AUTO,
            StringDecoder.decode(byteArrayOf(), 39),
            StringDecoder.decode(byteArrayOf(), 84) + request.secret
        )

        // Branches are tested top to bottom, so if two decoded values were equal, the earlier
        // adapter would be returned.
        return when (request.secret) {
            StringDecoder.decode(byteArrayOf(), 35) -> KuaishouInterstitialAdapter(request)
            StringDecoder.decode(byteArrayOf(), 58) -> PlayerEventSource(request)
            Base64Decryptor.decrypt(byteArrayOf(), 112) -> NativeAdProvider(request)
            Base64Decryptor.decrypt(byteArrayOf(), 177) -> RewardVideoAdAdapter(request)
            Base64Decryptor.decrypt(byteArrayOf(), 65) -> FullScreenVideoAdImpl(request)
            else -> throw CodedException(-1, StringDecoder.decode(byteArrayOf(), 95))
        }
    }

    override fun onEvent(request: StringTriple) {
        // If the policy does not activate, the method returns before logging, timing or SDK
        // initialization.
        if (!AdsDebugSettings.INSTANCE.retryPolicy.tryActivate()) return

        TaggedLogger.log(
            LogLevel.AUTO,
            Base64Decryptor.decrypt(byteArrayOf(), 222),
            StringDecoder.decode(byteArrayOf(), 214)
        )

        // The start mark is set before AdsSdkInit.init runs, so any timing taken from it covers
        // the SDK setup.
        TimingRegistry.instance.markStart(getKey())

        // 初始化广告 SDK
        AdsSdkInit.init(AppContext.context, request.second)

        TaggedLogger.log(
            LogLevel.AUTO,
            Base64Decryptor.decrypt(byteArrayOf(), 131),
            Base64Decryptor.decrypt(byteArrayOf(), 164)
        )
    }
}
