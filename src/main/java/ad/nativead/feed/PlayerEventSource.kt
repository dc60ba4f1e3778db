/*
 * Adapts a Ks splash-screen ad to the presenter base class. loadAd defers loadSplash until
 * AdsDebugSettings is ready; loadSplash builds a scene from the numeric placement and passes
 * loadListener to the SDK load manager. On success the listener stores the ad and its eCPM in
 * fields that isReady, getLoadTimeout, check and isEnabled read, then calls onLoaded. showAd must
 * follow a successful load: it creates the ad view with interactionListener and adds it to the
 * host's parent, and the interaction callbacks map show start, end, skip and errors onto
 * onAdLoaded2, onAdClose and onAdError.
 */
package ad.nativead.feed

import ads.core.function.ExtraBundle
import ads.nativead.render.AdsDebugSettings
import app.ads.mediation.bidding.logging.AdLogChannel
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.log.TaggedLogger
import app.net.timing.AbstractAdPresenterLite
import app.process.AppContext
import app.text.builder.DecodedTextBuilder
import app.text.cipher.StringCipher
import app.ui.ActivityHost
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.kwad.sdk.api.model.SplashAdExtraData
import com.t.n.StringDecoder

class PlayerEventSource(container: RequestParams2) : AbstractAdPresenterLite(container) {

    /**
     * Set only by onSplashScreenAdLoad and cleared by release; null means showAd has nothing to
     * display.
     */
    private var splashAd: KsSplashScreenAd? = null
    /**
     * eCPM read from the loaded ad; it stays null until a load callback arrives, and release does
     * not reset it.
     */
    private var splashEcpm: Int? = null

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode(byteArrayOf(), 241)

        /**
         * Declared in the companion, so it takes the presenter explicitly to reach its private
         * loadListener.
         */
        private fun loadSplash(placement: String, source: PlayerEventSource) {
            TaggedLogger.log(
                AdLogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 187),
                DecodedTextBuilder.appendString(byteArrayOf(), 145, StringBuilder(), placement)
            )
            val splashExtraData = SplashAdExtraData()
            splashExtraData.setDisableShakeStatus(true)
            // placement.toLong() throws NumberFormatException for a non-numeric placement such as
            // "abc", before any request is made.
            val scene = KsScene.Builder(placement.toLong())
                .setSplashExtraData(splashExtraData)
                .build()

            val loadManager = KsAdSDK.getLoadManager()
            // If the SDK returns no load manager, the request is skipped and neither onLoaded nor
            // onLoadFailed is ever called.
            loadManager?.loadSplashScreenAd(scene, source.loadListener)
        }
    }

    override fun isReady(): Boolean {
        return splashAd != null
    }

    override fun getLoadTimeout(): Int {
        // Returns the stored eCPM, or -1 when none is stored; for example, an ad loaded with eCPM
        // 350 yields 350.
        return splashEcpm ?: -1
    }

    override fun release() {
        // Base cleanup runs first, then the ad reference is dropped so isReady returns false.
        super.release()
        splashAd = null
    }

    override fun check(ecpm: Int, type: Int, message: String): Boolean {
        // When the config's secure flag is off, nothing is reported and false tells the caller so.
        if (!getConfig().secure) {
            return false
        }
        // Reports the lost bid together with the winning ecpm
        val failedReason = AdExposureFailedReason()
        failedReason.winEcpm = ecpm
        // The constant 2 is passed to the SDK as the failure type; with no loaded ad the
        // null-checked call skips the report, yet true is still returned.
        splashAd?.reportAdExposureFailed(2, failedReason)
        return true
    }

    override fun isEnabled(ecpm: Int): Boolean {
        if (!getConfig().secure) {
            return false
        }
        // Passes the price to the loaded ad; returns true even when no ad is loaded and nothing is
        // set.
        splashAd?.setBidEcpm(ecpm)
        return true
    }

    override fun loadAd(placement: String, extra: ExtraBundle?): Boolean {
        // Loading waits on AdsDebugSettings, so true only means the request was scheduled, not
        // that an ad arrived.
        AdsDebugSettings.INSTANCE.runWhenReady {
            loadSplash(placement, this)
        }
        return true
    }

    override fun showAd(response: EventRequest, extra: ExtraBundle?, host: ActivityHost): Boolean {
        TaggedLogger.log(
            AdLogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 28),
            StringCipher.decode(byteArrayOf(), 216)
        )
        val currentAd = splashAd
        if (currentAd == null) {
            // Showing before a load has stored an ad reports error 500300 through onAdError and
            // returns false.
            onAdError(500300, StringDecoder.decode(byteArrayOf(), 86))
            return false
        }
        val view = currentAd.getView(AppContext.context, interactionListener)
        val groupHost = host.getParent()
        // If the host has no parent, the view is created but never attached, and true is still
        // returned.
        groupHost?.addView(view)
        return true
    }

    private val loadListener: KsLoadManager.SplashScreenAdListener = object : KsLoadManager.SplashScreenAdListener {
        override fun onError(i: Int, msg: String?) {
            val tag = StringCipher.decode(byteArrayOf(), 165)
            val builder = StringBuilder()
            DecodedTextBuilder.appendInt(byteArrayOf(), 253, builder, i)
            TaggedLogger.log(
                AdLogChannel.DEFAULT, tag,
                DecodedTextBuilder.appendString(byteArrayOf(), 185, builder, msg)
            )
            // A null or empty SDK message is replaced by a fixed decoded text before it reaches
            // onLoadFailed.
            val safeMsg = if (msg.isNullOrEmpty()) {
                StringCipher.decode(byteArrayOf(), 131)
            } else {
                msg
            }
            onLoadFailed(i, safeMsg)
        }

        // Request results are ignored; only load success or error drive the presenter.
        override fun onRequestResult(i: Int) {
        }

        override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
            // The SDK may pass null here; onLoaded is still called, so isReady can be false right
            // after onLoaded.
            splashAd = ksSplashScreenAd
            splashEcpm = splashAd?.getECPM()
            onLoaded(this@PlayerEventSource)
        }
    }

    private val interactionListener: KsSplashScreenAd.SplashScreenAdInteractionListener =
        object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdClicked() {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 54),
                    StringDecoder.decode(byteArrayOf(), 208)
                )
            }

            override fun onAdShowEnd() {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringCipher.decode(byteArrayOf(), 160),
                    StringDecoder.decode(byteArrayOf(), 57)
                )
                // A normal end of the show closes the ad through onAdClose.
                onAdClose()
            }

            override fun onAdShowError(code: Int, message: String?) {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 147),
                    StringDecoder.decode(byteArrayOf(), 81)
                )
                // Uses the same null-or-empty fallback as load errors, and keeps the SDK's error
                // code.
                onAdError(code, message.let { msg ->
                    if (msg.isNullOrEmpty()) {
                        StringCipher.decode(byteArrayOf(), 91)
                    } else {
                        msg
                    }
                })
            }

            override fun onAdShowStart() {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringCipher.decode(byteArrayOf(), 72),
                    StringCipher.decode(byteArrayOf(), 128)
                )
                // Show start is forwarded to the base class as onAdLoaded2.
                onAdLoaded2()
            }

            // The download-tips dialog callbacks only log and change no state.
            override fun onDownloadTipsDialogCancel() {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringCipher.decode(byteArrayOf(), 1),
                    StringDecoder.decode(byteArrayOf(), 162)
                )
            }

            override fun onDownloadTipsDialogDismiss() {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringCipher.decode(byteArrayOf(), 58),
                    StringDecoder.decode(byteArrayOf(), 139)
                )
            }

            override fun onDownloadTipsDialogShow() {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 116),
                    StringCipher.decode(byteArrayOf(), 232)
                )
            }

            override fun onSkippedAd() {
                TaggedLogger.log(
                    AdLogChannel.DEFAULT, StringDecoder.decode(byteArrayOf(), 13),
                    StringDecoder.decode(byteArrayOf(), 6)
                )
                // Skipping closes the ad the same way as a normal show end.
                onAdClose()
            }
        }
}
