package app.ad.baidu.feed

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.t.n.StringDecoder
import app.ad.nativead.SharedInstance
import app.log.AdLogger
import app.proxy.activity.ProxyActivity
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.ui.ActivityHost
import ads.core.function.ExtraBundle
import app.net.timing.TimedResponseTask
import app.strings.concat.impl.StringAppender
import app.strings.decode.cipher.impl.StringCipher

class ExpressInterstitialProvider(params: RequestParams2) : TimedResponseTask(params) {

    private val adListener = object : ExpressInterstitialListener {
        override fun onADExposed() {
            AdLogger.logMessage(StringDecoder.decode(byteArrayOf(), 156), StringCipher.decrypt(byteArrayOf(), 26))
            onAdLoaded2()
        }

        override fun onADExposureFailed() {
            AdLogger.logMessage(StringDecoder.decode(byteArrayOf(), 152), StringCipher.decrypt(byteArrayOf(), 244))
            onAdError(-1, StringCipher.decrypt(byteArrayOf(), 242))
        }

        override fun onADLoaded() {
            AdLogger.logMessage(
                StringCipher.decrypt(byteArrayOf(), 46),
                StringCipher.decrypt(byteArrayOf(), 48)
            )
            val ecpmLevel = ad?.getECPMLevel()
            AdLogger.logMessage(
                StringDecoder.decode(byteArrayOf(), 82),
                StringAppender.decryptAndAppend(byteArrayOf(), 44, StringBuilder(), ecpmLevel)
            )
            // The SDK reports its bidding price as a numeric string
            if (!ecpmLevel.isNullOrEmpty()) {
                ecpm = ecpmLevel.toInt()
            }

            onLoaded(this@ExpressInterstitialProvider)
        }

        override fun onAdCacheFailed() {
            AdLogger.logMessage(
                StringCipher.decrypt(byteArrayOf(), 19),
                StringCipher.decrypt(byteArrayOf(), 52)
            )
        }

        override fun onAdCacheSuccess() {
            AdLogger.logMessage(
                StringCipher.decrypt(byteArrayOf(), 188),
                StringDecoder.decode(byteArrayOf(), 102)
            )
        }

        override fun onAdClick() {
            AdLogger.logMessage(StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 205))
            this@ExpressInterstitialProvider.onAdClick()
        }

        override fun onAdClose() {
            AdLogger.logMessage(
                StringCipher.decrypt(byteArrayOf(), 73),
                StringCipher.decrypt(byteArrayOf(), 163)
            )
            this@ExpressInterstitialProvider.onAdClose()
        }

        override fun onAdFailed(errorCode: Int, errorMessage: String?) {
            AdLogger.logMessage(
                StringCipher.decrypt(byteArrayOf(), 38),
                StringCipher.decrypt(byteArrayOf(), 40)
            )
            onLoadFailed(errorCode, errorMessage ?: "")
        }

        override fun onLpClosed() {
            AdLogger.logMessage(StringDecoder.decode(byteArrayOf(), 189), StringCipher.decrypt(byteArrayOf(), 130))
        }

        override fun onNoAd(errorCode: Int, errorMessage: String?) {
            AdLogger.logMessage(StringCipher.decrypt(byteArrayOf(), 218), StringDecoder.decode(byteArrayOf(), 1))
            onLoadFailed(errorCode, errorMessage ?: "")
        }

        override fun onVideoDownloadFailed() {
            AdLogger.logMessage(StringDecoder.decode(byteArrayOf(), 195), StringCipher.decrypt(byteArrayOf(), 23))
        }

        override fun onVideoDownloadSuccess() {
            AdLogger.logMessage(StringDecoder.decode(byteArrayOf(), 161), StringCipher.decrypt(byteArrayOf(), 37))
        }
    }

    private var ad: ExpressInterstitialAd? = null
    private var ecpm: Int? = null

    // Returns the ECPM reported on load, or -1 when none was reported
    override fun getLoadTimeout(): Int {
        return ecpm?.toInt() ?: -1
    }

    override fun isReady(): Boolean {
        return ad?.isReady ?: false
    }

    override fun isEnabled(price: Int): Boolean {
        if (getConfig().secure) {
            val hashMap = linkedMapOf<String, Any>(StringCipher.decrypt(byteArrayOf(), 168) to price.toString())
            ad?.biddingSuccess(hashMap, NoOpBiddingListener())
            return true
        }
        return false
    }

    override fun check(price: Int, reason: Int, message: String): Boolean {
        if (getConfig().secure) {
            val hashMap = linkedMapOf<String, Any>(StringDecoder.decode(byteArrayOf(), 182) to "" + price)
            ad?.biddingFail(hashMap, NoOpBiddingListener())
            return true
        }
        return false
    }

    override fun loadAd(placementId: String, extras: ExtraBundle?): Boolean {
        SharedInstance.INSTANCE.runWhenReady {
            AdLogger.logMessage(StringCipher.decrypt(byteArrayOf(), 92), StringDecoder.decode(byteArrayOf(), 159))
            ad = ExpressInterstitialAd(
                ProxyActivity.activityLazy,
                placementId
            ).apply { this.setLoadListener(adListener)}
            ad?.load()
        }
        return true
    }

    override fun showAd(request: EventRequest, extras: ExtraBundle?, host: ActivityHost): Boolean {
        AdLogger.logMessage(StringDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 125))
        ad?.show()
        return true
    }

    override fun release() {
        super.release()
        ad = null
    }

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 75)
    }
}
