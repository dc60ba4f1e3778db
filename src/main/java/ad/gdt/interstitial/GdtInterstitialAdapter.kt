/*
 * Adapts a unified interstitial SDK ad to the TimedRequestTask lifecycle used for mediation
 * bidding. loadAd defers to loadAdOnActivity, which picks an activity, builds the
 * UnifiedInterstitialAD with the shared listener and stores it in interstitialAd. SDK callbacks on
 * that listener then drive the inherited load, error, click and close reports. isReady, check,
 * isEnabled, showAd and getLoadTimeout all read interstitialAd, and release clears it.
 */
package ad.gdt.interstitial

import app.log.TaggedLogger
import app.proxy.activity.ProxyActivity
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.ui.ActivityHost
import app.net.timing.TimedRequestTask
import ads.core.function.ExtraBundle
import app.activitytracker.ActivityTracker
import app.strings.builder.codec.DecodingAppender
import app.strings.plain.codec.impl.StringCipher
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.text.decode.StringDecoder

/**
 * Keeps the request parameters so getConfig can return them unchanged.
 */
class GdtInterstitialAdapter(
    private val params: RequestParams2
) : TimedRequestTask(params) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 108)

        /**
         * It is static, so it takes the adapter explicitly to reach its listener and its
         * interstitialAd field.
         */
        private fun loadAdOnActivity(
            placementId: String,
            adapter: GdtInterstitialAdapter
        ) {
            // Falls back to the proxy activity when no foreground activity is tracked
            var activity = ActivityTracker.instanceLazy.currentActivity
            // A tracked foreground activity wins, and the proxy activity is used only when none is
            // tracked.
            if (activity == null) {
                activity = ProxyActivity.activityLazy
            }

            // Picks the label for the log line, which records whether the ad was bound to the
            // proxy or to a real activity.
            val isProxy = activity == ProxyActivity.activityLazy
            val type = if (isProxy) {
                StringCipher.decode(byteArrayOf(), 218)
            } else {
                StringCipher.decode(byteArrayOf(), 251)
            }

            val tag = StringDecoder.decode(byteArrayOf(), 192)
            val builder = StringBuilder()
            DecodingAppender.appendString(byteArrayOf(), 167, builder, placementId)
            TaggedLogger.log(
                tag,
                DecodingAppender.appendStringCharAndBuild(byteArrayOf(), 192, builder, type, ')')
            )

            // Reached only when both the tracked activity and the proxy activity are null. The
            // load fails with code 500304 and no ad object is created.
            if (activity == null) {
                adapter.onLoadFailed(
                    500304,
                    StringCipher.decode(byteArrayOf(), 59)
                )
                return
            }

            val ad = UnifiedInterstitialAD(activity, placementId, adapter.listener)
            ad.loadAD()
            // The field is set after loadAD is called, and from then on isReady and showAd see the
            // ad.
            adapter.interstitialAd = ad
        }
    }

    private var interstitialAd: UnifiedInterstitialAD? = null

    /**
     * Every ad this adapter creates shares this one listener, so callbacks go to this adapter's
     * inherited reporting methods.
     */
    private val listener: UnifiedInterstitialADListener = object : UnifiedInterstitialADListener {
        @Override
        override fun onADReceive() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 178),
                StringDecoder.decode(byteArrayOf(), 191)
            )
        }

        @Override
        override fun onVideoCached() {
            TaggedLogger.log(
                StringDecoder.decode(byteArrayOf(), 12),
                StringCipher.decode(byteArrayOf(), 39)
            )
        }

        @Override
        override fun onNoAD(
            error: AdError?
        ) {
            // A null error is reported as code 0 with an empty message.
            val code = error?.errorCode ?: 0
            val message = error?.errorMsg ?: ""
            val tag = StringCipher.decode(byteArrayOf(), 140)
            val builder = StringBuilder()
            DecodingAppender.appendInt(byteArrayOf(), 160, builder, code)
            TaggedLogger.log(
                tag,
                DecodingAppender.appendStringAndBuild(byteArrayOf(), 114, builder, message)
            )

            // Errors before the ad has loaded count as load failures
            if (!isLoaded()) {
                // Before a load completes, the failure ends the load. Afterwards the same code and
                // message are reported as a display error.
                onLoadFailed(
                    code,
                    message
                )
            } else {
                onAdError(
                    code,
                    message
                )
            }
        }

        @Override
        override fun onADOpened() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 141),
                StringDecoder.decode(byteArrayOf(), 238)
            )
        }

        @Override
        override fun onADExposure() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 110),
                StringCipher.decode(byteArrayOf(), 231)
            )
            // Exposure triggers onAdLoaded2, while the receive, cache and open callbacks only log.
            onAdLoaded2()
        }

        @Override
        override fun onADClicked() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 5),
                StringDecoder.decode(byteArrayOf(), 97)
            )
            onAdClick()
        }

        @Override
        override fun onADLeftApplication() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 134),
                StringCipher.decode(byteArrayOf(), 150)
            )
        }

        @Override
        override fun onADClosed() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 35),
                StringCipher.decode(byteArrayOf(), 212)
            )
            onAdClose()
        }

        @Override
        override fun onRenderSuccess() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 230),
                StringDecoder.decode(byteArrayOf(), 66)
            )
            // Render success, not onADReceive, marks the load finished through onLoaded.
            onLoaded()
        }

        @Override
        override fun onRenderFail() {
            TaggedLogger.log(
                StringCipher.decode(byteArrayOf(), 169),
                StringDecoder.decode(byteArrayOf(), 248)
            )
            // Render failure carries no SDK code, so -1 is reported.
            onAdError(
                -1,
                StringDecoder.decode(byteArrayOf(), 67)
            )
        }
    }


    /**
     * When no ad exists, the null result compares unequal to true, so this returns false, as it
     * also does when the SDK reports the ad invalid.
     */
    override fun isReady(): Boolean =
        interstitialAd?.isValid == true


    /**
     * Passes the current ad, which may be null, to the loss report together with the floor price,
     * the low price and px.
     */
    override fun check(
        priceFloorCpm: Int,
        priceLowCpm: Int,
        px: String
    ): Boolean =
        NativeAdViewFactory.reportLoss(interstitialAd, priceFloorCpm, priceLowCpm, px)


    override fun getConfig(): RequestParams2 =
        params


    override fun isEnabled(
        priceCpm: Int
    ): Boolean {
        // The SDK win notice is sent first, and the reportWin result becomes the return value.
        // With no ad, the notice is skipped but reportWin still runs with null.
        interstitialAd?.sendWinNotification(priceCpm)
        return NativeAdViewFactory.reportWin(interstitialAd, priceCpm)
    }


    override fun loadAd(
        placementId: String,
        extra: ExtraBundle?
    ): Boolean {

        // The load starts only when the shared instance runs this block.
        SharedInstance.INSTANCE.runWhenReady {
            loadAdOnActivity(placementId, this)
        }

        // Returns true at once, and the outcome arrives later through the listener callbacks or
        // onLoadFailed.
        return true
    }


    override fun showAd(
        event: EventRequest,
        extra: ExtraBundle?,
        activityRef: ActivityHost
    ): Boolean {
        TaggedLogger.log(
            StringCipher.decode(byteArrayOf(), 10),
            StringDecoder.decode(byteArrayOf(), 98) + getLoadTimeout()
        )

        // The local copy keeps the null check and the show call on the same object.
        val ad = interstitialAd
        if (ad == null) {
            onAdError(-1, StringCipher.decode(byteArrayOf(), 105))
            return false
        }

        // A null host activity fails with 500304, the same code that loadAdOnActivity uses.
        val activity = activityRef.activity
        if (activity == null) {
            onAdError(
                500304,
                StringDecoder.decode(byteArrayOf(), 232)
            )
            return false
        }

        ad.show(activity)

        return true
    }


    override fun release() {
        super.release()
        // This runs after the base release. Once the field is cleared, isReady returns false and
        // showAd reports -1.
        interstitialAd?.destroy()
        interstitialAd = null
    }


    /**
     * Returns the ad's ecpm, or -1 when no ad exists, and showAd appends this value to its log
     * line.
     */
    override fun getLoadTimeout(): Int =
        interstitialAd?.ecpm ?: -1
}
