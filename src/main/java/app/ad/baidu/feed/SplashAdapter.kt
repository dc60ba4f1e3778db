package app.ad.baidu.feed

import ads.core.function.ExtraBundle
import app.ad.nativead.SharedInstance
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.net.timing.TimedResponseTask
import app.process.AppContext
import app.ui.ActivityHost
import com.baidu.mobads.sdk.api.SplashAd

/** Baidu's splash ad, as BaiduAdInitializer hands it out: loaded once the SDK is ready, shown in the host's container. */
class SplashAdapter(params: RequestParams2) : TimedResponseTask(params) {

    private var ad: SplashAd? = null
    private var ecpm: Int? = null

    private val listener = object : SplashAd.SplashInteractionListener {
        override fun onADLoaded() {
            ecpm = ad?.getECPMLevel()?.toIntOrNull()
            onLoaded(this@SplashAdapter)
        }

        override fun onAdFailed(reason: String) {
            if (isLoaded()) onAdError(-1, reason) else onLoadFailed(-1, reason)
        }

        override fun onAdPresent() {
            onAdShow()
        }

        override fun onAdClick() {
            this@SplashAdapter.onAdClick()
        }

        override fun onAdDismissed() {
            onAdClose()
        }
    }

    override fun getLoadTimeout(): Int = ecpm ?: -1

    override fun isReady(): Boolean = ad?.isReady ?: false

    // The price goes under the key that the other Baidu adapters hide ("" here, as every hidden name).
    override fun isEnabled(price: Int): Boolean {
        if (!getConfig().secure) return false
        ad?.biddingSuccess(linkedMapOf<String, Any>("" to price.toString()), NoOpBiddingListener())
        return true
    }

    override fun check(price: Int, reason: Int, message: String): Boolean {
        if (!getConfig().secure) return false
        ad?.biddingFail(linkedMapOf<String, Any>("" to price.toString()), NoOpBiddingListener())
        return true
    }

    override fun loadAd(adUnitId: String, extras: ExtraBundle?): Boolean {
        SharedInstance.INSTANCE.runWhenReady {
            ad = SplashAd(AppContext.context, adUnitId, listener).apply { load() }
        }
        return true
    }

    override fun showAd(request: EventRequest, extras: ExtraBundle?, host: ActivityHost): Boolean {
        val container = host.getParent() ?: run {
            onAdError(500303, "")
            return false
        }
        ad?.show(container)
        return true
    }

    override fun release() {
        super.release()
        ad = null
    }
}
