/*
 * Loads and shows a GDT full-screen splash ad and maps the SDK's listener callbacks onto the
 * presenter's lifecycle hooks. loadAd defers creating the SplashAD until SharedInstance runs its
 * ready callback, then only fetches the ad. The listener reports load, exposure, click, close and
 * failure back through the base class. showAd needs both a fetched ad and a parent view from the
 * host, and release drops the ad reference. Bidding win and loss reports go to NativeAdViewFactory
 * with the current ad.
 */
package ad.gdt.interstitial

import app.process.AppContext
import ads.core.function.ExtraBundle
import ads.core.config.LogLevel
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.ui.ActivityHost
import app.net.timing.AbstractAdPresenterLite
import app.logging.tagged.log
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.text.codec.StringDecoder

/**
 * GDT 开屏广告提供者.
 *
 * 负责开屏广告的加载和展示，包括广告生命周期事件处理。
 */
class SplashAdProvider(config: RequestParams2) : AbstractAdPresenterLite(config) {

    private val _config: RequestParams2 = config

    /**
     * Null until the deferred creation in loadAd runs, and null again after release; showAd,
     * isReady, getLoadTimeout and the bidding calls all read it.
     */
    private var splash: SplashAD? = null

    override fun getConfig(): RequestParams2 = _config

    private val splashListener = object : SplashADListener {
        override fun onADDismissed() {
            LogLevel.DEBUG.log(
                Base64Decryptor.decode(byteArrayOf(), 144),
                Base64Decryptor.decode(byteArrayOf(), 235)
            )
            onAdClose()
        }

        override fun onADPresent() {
            LogLevel.DEBUG.log(
                Base64Decryptor.decode(byteArrayOf(), 223),
                Base64Decryptor.decode(byteArrayOf(), 197)
            )
        }

        override fun onADClicked() {
            LogLevel.DEBUG.log(
                StringDecoder.decode(byteArrayOf(), 179),
                StringDecoder.decode(byteArrayOf(), 162)
            )
            onAdClick()
        }

        override fun onADTick(millisUntilFinished: Long) {
            LogLevel.DEBUG.log(
                StringDecoder.decode(byteArrayOf(), 207),
                TextBuilders.appendLong(byteArrayOf(), 96, StringBuilder(), millisUntilFinished)
            )
        }

        override fun onADLoaded(expireTimestamp: Long) {
            LogLevel.DEBUG.log(
                StringDecoder.decode(byteArrayOf(), 212),
                TextBuilders.appendLong(byteArrayOf(), 145, StringBuilder(), expireTimestamp)
            )
            onLoaded()
        }

        override fun onADExposure() {
            LogLevel.DEBUG.log(
                Base64Decryptor.decode(byteArrayOf(), 154),
                StringDecoder.decode(byteArrayOf(), 84)
            )
            onAdShow() // 上报展示
        }

        override fun onNoAD(error: AdError?) {
            // A null error is reported as code 0 with an empty message.
            val code = error?.getErrorCode() ?: 0
            val msg = error?.getErrorMsg().orEmpty()
            val tag = Base64Decryptor.decode(byteArrayOf(), 93)
            val builder = StringBuilder()
            TextBuilders.appendInt(byteArrayOf(), 33, builder, code)
            LogLevel.DEBUG.log(tag, TextBuilders.appendString(byteArrayOf(), 133, builder, msg))
            // Before the ad has loaded, the failure goes to onLoadFailed; once isLoaded is true,
            // it goes to onAdError instead.
            if (!isLoaded()) {
                onLoadFailed(code, msg)
            } else {
                onAdError(code, msg)
            }
        }
    }

    override fun loadAd(unitId: String, extras: ExtraBundle?): Boolean {
        LogLevel.DEBUG.log(
            Base64Decryptor.decode(byteArrayOf(), 146),
            TextBuilders.appendString(byteArrayOf(), 62, StringBuilder(), unitId)
        )
        // Creation waits for SharedInstance's ready callback, so loadAd may return true before any
        // SplashAD exists, and a showAd call made that early fails with 500300.
        SharedInstance.INSTANCE.runWhenReady {
            splash = SplashAD(AppContext.context, unitId, splashListener, 0).apply {
                // This only fetches the ad; showAd displays it later through showFullScreenAd.
                fetchFullScreenAdOnly()
            }
        }
        return true
    }

    override fun showAd(info: EventRequest, extras: ExtraBundle?, viewHost: ActivityHost): Boolean {
        val ad = splash ?: run {
            onAdError(500300, Base64Decryptor.decode(byteArrayOf(), 43))
            return false
        }

        // The host's parent view is the container the ad is shown in; without one, the show fails
        // with 500303.
        val container = viewHost.getParent() ?: run {
            onAdError(500303, Base64Decryptor.decode(byteArrayOf(), 58))
            return false
        }

        // 使用 showFullScreenAd，无论 viewHost 类型，都尝试展示
        ad.showFullScreenAd(container)
        return true
    }

    override fun isReady(): Boolean {
        // Ready means an ad object exists and the SDK still reports it as valid.
        return splash != null && splash!!.isValid
    }

    override fun getLoadTimeout(): Int {
        // Returns -1 when no ad object exists, otherwise the ad's ecpm value.
        return splash?.ecpm ?: -1
    }

    // --- Auction Protocol Methods ---

    override fun isEnabled(eventType: Int): Boolean {
        // Passes the current ad, which may be null, and the event type to
        // NativeAdViewFactory.reportWin and returns its result.
        return NativeAdViewFactory.reportWin(splash, eventType)
    }

    override fun check(winPrice: Int, lossReason: Int, lossWinPrice: String): Boolean {
        return NativeAdViewFactory.reportLoss(splash, winPrice, lossReason, lossWinPrice)
    }

    override fun release() {
        // Base cleanup runs first, then the ad reference is dropped, so isReady turns false and
        // showAd fails with 500300.
        super.release()
        splash = null
    }

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decode(byteArrayOf(), 40)
    }
}
