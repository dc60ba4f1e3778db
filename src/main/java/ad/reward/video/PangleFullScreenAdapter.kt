/*
 * Adapts a Pangle full-screen video ad to the TimedResponseTask lifecycle. loadAd creates a
 * TTAdNative through the main-thread retryer and requests a preload slot. loadListener then
 * receives the result: it stores the ad, records the advertiser details, reads one media-extra
 * value into ecpm, attaches interactionListener and calls onLoaded. showAd plays the ad only once
 * fullScreenVideoAd is set, and the interaction callbacks pass click, show and close back to the
 * base task. Bidding results reach the ad through isEnabled (win) and check (loss), and both act
 * only when getConfig().secure is true.
 */
package ad.reward.video

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.t.n.StringDecoder

import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.reflect.AdConfigResolver
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.files.TextBuilders
import app.log.TaggedLogger
import app.net.timing.TimedResponseTask
import app.process.AppContext
import app.ui.ActivityHost
import ads.core.function.ExtraBundle
import ads.core.startup.tt.TTAdHelper
import ads.core.startup.tt.MainThreadRetryerImpl

class PangleFullScreenAdapter(baseLoader: RequestParams2) : TimedResponseTask(baseLoader) {

    private var adNative: TTAdNative? = null

    private var fullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Passes SDK playback events to the base task: a bar click becomes onAdClick, a show becomes
     * onAdLoaded2 and a close becomes onAdClose, while video completion and skipping are only
     * logged.
     */
    private val interactionListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener =
        object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdVideoBarClick() {
                TaggedLogger.log(
                    LogLevel.SharedStringStore.instance,
                    getTag(),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208)
                )
                this@PangleFullScreenAdapter.onAdClick()
            }

            override fun onAdShow() {
                TaggedLogger.log(
                    LogLevel.SharedStringStore.instance,
                    getTag(),
                    StringDecoder.decode(byteArrayOf(), 129)
                )
                this@PangleFullScreenAdapter.onAdLoaded2()
            }

            override fun onAdClose() {
                TaggedLogger.log(
                    LogLevel.SharedStringStore.instance,
                    getTag(),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 7)
                )
                this@PangleFullScreenAdapter.onAdClose()
            }

            override fun onVideoComplete() {
                TaggedLogger.log(
                    LogLevel.SharedStringStore.instance,
                    getTag(),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 70)
                )
            }

            override fun onSkippedVideo() {
                TaggedLogger.log(
                    LogLevel.SharedStringStore.instance,
                    getTag(),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 39)
                )
            }

        }

    /**
     * Copies each non-empty field of the config that AdConfigResolver finds for the loaded ad into
     * this task with put, each under its own key. A null ad or a missing config stores nothing,
     * and empty fields are skipped.
     */
    private fun reportAdInfo(obj: Any?) {
        if (obj != null) {
            val config = AdConfigResolver.findConfigByClass(obj)
            if (config != null) {
                if (config.address.isNotEmpty()) {
                    this@PangleFullScreenAdapter.put(StringDecoder.decode(byteArrayOf(), 47), config.address)
                }
                if (config.phone.isNotEmpty()) {
                    this@PangleFullScreenAdapter.put(
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(),
                            208
                        ), config.phone
                    )
                }
                if (config.name.isNotEmpty()) {
                    this@PangleFullScreenAdapter.put(StringDecoder.decode(byteArrayOf(), 7), config.name)
                }
                if (config.email.isNotEmpty()) {
                    this@PangleFullScreenAdapter.put(StringDecoder.decode(byteArrayOf(), 103), config.email)
                }
            }
        }
    }

    /**
     * Set only from the loaded ad's media-extra map when that entry is an Int, otherwise null.
     */
    private var ecpm: Int? = null

    /**
     * Returns the stored ecpm, for example 350 when the media-extra entry was the Int 350, or -1
     * when no Int arrived or no ad has loaded yet.
     */
    override fun getLoadTimeout(): Int {
            return ecpm?.toInt() ?: -1
        }

    /**
     * Becomes true once onFullScreenVideoAdLoad stores a non-null ad; a load callback that passes
     * null leaves it false.
     */
    override fun isReady(): Boolean {
        return fullScreenVideoAd != null
    }

    /**
     * Reports a win at the given score, converted to Double, only when the config's secure flag is
     * set. It still returns true in that case when no ad is loaded, because the ?. call is simply
     * skipped.
     */
    override fun isEnabled(score: Int): Boolean {
        if (getConfig().secure) {
            fullScreenVideoAd?.win(score.toDouble())
            return true
        }
        return false
    }

    /**
     * Uses the same gate as isEnabled, but reports a loss to the ad with loserReason and no extra
     * data.
     */
    override fun check(
        score: Int,
        loserArray: Int,
        loserReason: String
    ): Boolean {
        if (getConfig().secure) {
            fullScreenVideoAd?.loss(score.toDouble(), loserReason, null)
            return true
        }
        return false
    }

    /**
     * Drops the TTAdNative after the base release. fullScreenVideoAd is not cleared here, so
     * isReady still reflects the last loaded ad.
     */
    override fun release() {
        super.release()
        adNative = null
    }

    override fun loadAd(
        adId: String,
        pair: ExtraBundle?
    ): Boolean {
        // Creating the native and making the request both happen inside the retryer's callback.
        // loadAd therefore returns true at once, and the outcome arrives later through
        // loadListener.
        MainThreadRetryerImpl.INSTANCE.runWhenReady {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                logTag,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 77)
            )
            adNative = TTAdHelper.getAdManager().createAdNative(AppContext.context)
            // Builds a preload slot for the requested code id, with no other slot options set.
            val build = AdSlot.Builder().
                setCodeId(adId).
                setAdLoadType(TTAdLoadType.PRELOAD).
                build()
            adNative?.loadFullScreenVideoAd(build, loadListener)
        }
        return true
    }

    override fun showAd(
        plann: EventRequest,
        pair: ExtraBundle?,
        activityHost: ActivityHost
    ): Boolean {
        TaggedLogger.log(
            LogLevel.SharedStringStore.instance,
            logTag,
            StringDecoder.decode(byteArrayOf(), 30)
        )
        // When no ad is loaded, reports error 500300 through onAdError and returns false instead
        // of showing anything.
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd?.showFullScreenVideoAd(activityHost.activity)
            return true
        } else {
            onAdError(500300, StringDecoder.decode(byteArrayOf(), 93))
            return false
        }
    }

    private val loadListener: TTAdNative.FullScreenVideoAdListener =
        object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(
                i: Int,
                str: String?
            ) {
                TaggedLogger.log(
                    LogLevel.SharedStringStore.instance,
                    getTag(),
                    TextBuilders.appendStringPlain(byteArrayOf(), 193, StringBuilder(), str)
                )
                // A null or empty SDK message is replaced by a fixed message, and the SDK code i
                // is passed along unchanged.
                if (str?.isNotEmpty() == true) {
                    this@PangleFullScreenAdapter.onLoadFailed(i, str)
                } else {
                    this@PangleFullScreenAdapter.onLoadFailed(
                        i,
                        StringDecoder.decode(byteArrayOf(), 162)
                    )
                }
            }

            // The ad is stored and its interaction listener attached before onLoaded runs. Because
            // of this order, a caller reacting to onLoaded already sees isReady as true and
            // receives playback events.
            override fun onFullScreenVideoAdLoad(tTFullScreenVideoAd: TTFullScreenVideoAd?) {
                fullScreenVideoAd = tTFullScreenVideoAd
                this@PangleFullScreenAdapter.reportAdInfo(fullScreenVideoAd)
                fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(interactionListener)
                // Reads a single entry of the media-extra map; any value that is not an Int, such
                // as a Double, resets ecpm to null.
                val get = fullScreenVideoAd?.getMediaExtraInfo()
                    ?.get(StringDecoder.decode(byteArrayOf(), 18))
                if (get is Int) {
                    this@PangleFullScreenAdapter.ecpm = get
                } else {
                    this@PangleFullScreenAdapter.ecpm = null
                }
                this@PangleFullScreenAdapter.onLoaded(this@PangleFullScreenAdapter)
            }

            // Both cache callbacks are empty, so readiness depends only on the load callback.
            override fun onFullScreenVideoCached(tTFullScreenVideoAd: TTFullScreenVideoAd?) {

            }

            override fun onFullScreenVideoCached() {

            }
        }

    companion object {

        /**
         * One tag is shared by the log lines of every instance, and getTag exposes it to the
         * listener objects.
         */
        private val logTag: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46)

        fun getTag(): String {
            return logTag
        }
    }

}
