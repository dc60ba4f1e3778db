/*
 * Connects a Kuaishou SDK interstitial ad to the TimedResponseTask lifecycle. loadAd schedules a
 * request to the SDK load manager. interstitialLoadListener then keeps the first returned ad and
 * its ecpm and reports onLoaded or onLoadFailed. showAd works only after a successful load: it
 * attaches adInteractionListener and shows the stored ad, and that listener forwards click, show,
 * close and error events to the base task. The bidding hooks isEnabled and check send prices to
 * the SDK only when the config's secure flag is set, and release drops the stored ad.
 */
package ad.nativead.feed

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.text.codec.StringDecoder
import app.ads.mediation.bidding.response.EventRequest
import app.activitytracker.ActivityTracker
import app.strings.cipher.core.impl.StringCipher
import app.log.AdLogger
import app.files.TextBuilders
import app.ads.sdk.common.config.AppContainer
import app.ads.sdk.common.show.ShowContext
import app.net.timing.TimedResponseTask
import app.ads.sdk.request.ActivityHost
import ads.nativead.render.AdsDebugSettings

class KuaishouInterstitialAdapter(container: AppContainer) : TimedResponseTask(container) {
    companion object {
        @JvmField
        val TAG: String = StringCipher.decrypt(byteArrayOf(), 66)
    }

    /**
     * Set only by a successful load callback and cleared by release; isReady and showAd both
     * depend on it.
     */
    private var interstitialAd: KsInterstitialAd? = null
    /**
     * Copied from the loaded ad and stays null until a load succeeds.
     */
    private var ecpm: Int? = null

    /**
     * Returns the loaded ad's ecpm, or -1 before any load has succeeded.
     */
    override fun getLoadTimeout(): Int
        = ecpm ?: -1

    override fun isReady(): Boolean {
        return interstitialAd != null
    }

    /**
     * With secure on, this returns true even when no ad is loaded, because the safe call on a null
     * ad simply skips setting the bid.
     */
    override fun isEnabled(price: Int): Boolean {
        if (getConfig().secure) {
            interstitialAd?.setBidEcpm(price)
            return true
        }
        return false
    }

    /**
     * With secure on, reports a lost exposure with reason code 2 and the winning price. It returns
     * true whether or not an ad exists.
     */
    override fun check(price: Int, platformPrice: Int, adnName: String): Boolean {
        if (getConfig().secure) {
            val ksAdExposureFailedReason = AdExposureFailedReason()
            ksAdExposureFailedReason.winEcpm = price
            interstitialAd?.reportAdExposureFailed(2, ksAdExposureFailedReason)
            return true
        }
        return false
    }

    override fun loadAd(adId: String, activityHost: ActivityHost?): Boolean {
        // The request runs later through runWhenReady, so true only means it was scheduled. The
        // result arrives through interstitialLoadListener.
        AdsDebugSettings.INSTANCE.runWhenReady { this.loadInterstitialAd(adId, this) }
        return true
    }

    private fun loadInterstitialAd(adId: String, kuaishouInterstitialAdapter: KuaishouInterstitialAdapter) {
        val tag = StringCipher.decrypt(byteArrayOf(), 234)
        val builder = StringBuilder()
        AdLogger.log(tag, TextBuilders.finishString(byteArrayOf(), 216, builder, adId))
        // The ad id must be numeric: "123" works, but "abc" makes toLong throw
        // NumberFormatException before any request is made.
        val build = KsScene.Builder(adId.toLong()).build()
        val loadManager = KsAdSDK.getLoadManager()
        // If the SDK returns no load manager, nothing is requested and no listener callback ever
        // fires.
        loadManager?.loadInterstitialAd(build, kuaishouInterstitialAdapter.interstitialLoadListener)
    }

    override fun showAd(requester: EventRequest, first: ActivityHost?, second: ShowContext): Boolean {
        AdLogger.log(StringDecoder.decode(byteArrayOf(), 180), StringCipher.decrypt(byteArrayOf(), 21))
        if (interstitialAd == null) {
            onAdError(500300, StringCipher.decrypt(byteArrayOf(), 0))
            return false
        }
        // Prefers the tracked foreground activity and falls back to the one carried by the show
        // context.
        var resource = ActivityTracker.instance.currentActivity ?: second.activity
        if (resource == null) {
            onAdError(500304, StringDecoder.decode(byteArrayOf(), 21))
            return false
        }
        // Builds a play config with landscape display turned off.
        val build = KsVideoPlayConfig.Builder().showLandscape(false).build()
        // Attached just before showing, so the SDK's interaction events reach this adapter's
        // callbacks.
        interstitialAd?.setAdInteractionListener(adInteractionListener)
        interstitialAd?.showInterstitialAd(resource, build)
        return true
    }

    override fun release() {
        super.release()
        this.interstitialAd = null
    }

    private val interstitialLoadListener = object : KsLoadManager.InterstitialAdListener {
        override fun onError(errCode: Int, errMsg: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 101)
            val builder = StringBuilder()
            TextBuilders.appendInt(byteArrayOf(), 76, builder, errCode)
            AdLogger.log(tag, TextBuilders.joinString(byteArrayOf(), 249, builder, errMsg))
            // A null or empty SDK message is replaced by a fixed fallback, so onLoadFailed always
            // receives text.
            if (errMsg == null || errMsg.isEmpty()) {
                onLoadFailed(errCode, StringCipher.decrypt(byteArrayOf(), 204))
            } else {
                onLoadFailed(errCode, errMsg)
            }
        }

        override fun onRequestResult(resultCode: Int) {
            val tag = StringDecoder.decode(byteArrayOf(), 209)
            val builder = StringBuilder()
            AdLogger.log(tag, TextBuilders.joinInt(byteArrayOf(), 47, builder, resultCode))
        }

        // An empty or null list is reported as load failure 500300, the same code showAd uses when
        // no ad is stored.
        override fun onInterstitialAdLoad(adList: MutableList<KsInterstitialAd>?) {
            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 37))
            if (adList == null || adList.isEmpty()) {
                onLoadFailed(500300, StringCipher.decrypt(byteArrayOf(), 228))
                return
            }
            // Only the first ad of the list is kept and the rest are ignored.
            interstitialAd = adList[0]
            ecpm = interstitialAd?.ecpm
            onLoaded(this@KuaishouInterstitialAdapter)
        }
    }

    private val adInteractionListener = object : KsInterstitialAd.AdInteractionListener {
        override fun onAdClicked() {
            AdLogger.log(StringDecoder.decode(byteArrayOf(), 5), StringDecoder.decode(byteArrayOf(), 105))
            onAdClick()
        }

        // Page dismissal, onAdClosed and onSkippedAd each call onAdClose.
        override fun onPageDismiss() {
            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 52), StringCipher.decrypt(byteArrayOf(), 143))
            onAdClose()
        }

        // Only logs and informs the base task of nothing.
        override fun onVideoPlayEnd() {
            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 195))
        }

        override fun onVideoPlayError(errorCode: Int, errorMsg: Int) {
            // The message joins a fixed prefix, the error code, "&" and the second value; for
            // example, codes 7 and 3 give the prefix followed by "7&3".
            onAdError(errorCode, StringDecoder.decode(byteArrayOf(), 4) + errorCode + "&" + errorMsg)
        }

        override fun onVideoPlayStart() {
            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 109), StringCipher.decrypt(byteArrayOf(), 64))
        }

        override fun onAdClosed() {
            AdLogger.log(StringCipher.decrypt(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 114))
            onAdClose()
        }

        override fun onAdShow() {
            AdLogger.log(StringDecoder.decode(byteArrayOf(), 91), StringCipher.decrypt(byteArrayOf(), 154))
            // Qualified so the adapter's callback runs instead of this listener method
            this@KuaishouInterstitialAdapter.onAdShow()
        }

        override fun onSkippedAd() {
            onAdClose()
        }
    }
}
