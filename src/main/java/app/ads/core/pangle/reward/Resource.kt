/*
 * Wraps a Pangle reward video ad in the TimedResponseTask lifecycle. A load request hops to the
 * main thread, where the companion loadAd builds a preload AdSlot for the given code id and asks
 * the SDK for a reward video. The answer comes back through adLoadListener. On success it stores
 * the ad, records extra details, attaches the two interaction listeners and calls onLoaded. On
 * failure it calls onLoadFailed. showAd plays the stored ad, the listener callbacks are forwarded
 * as show, click, close, error, reward and skip events, win and loss results go back to the ad
 * only when config.secure is set, and release clears the stored references.
 */
package app.ads.core.pangle.reward

import android.os.Bundle
import app.net.timing.TimedResponseTask
import app.process.AppContext
import ads.core.function.ExtraBundle
import app.ui.ActivityHost
import ads.core.config.LogLevel
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.reflect.AdConfigResolver
import ads.core.startup.tt.TTAdHelper
import app.net.timing.TimedTaskBase
import app.text.decode.bytes.impl.ByteDecoder
import app.files.TextBuilders
import app.log.TaggedLogger
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.t.n.StringDecoder

class Resource(private val config: RequestParams2) : TimedResponseTask(config) {
    companion object {
        val logTagValue: String = ByteDecoder.decode(byteArrayOf(), 228)

        /**
         * Called from the instance loadAd on the main thread. It stores the created TTAdNative on
         * the adapter so that release can clear it later. The result arrives asynchronously
         * through adapter.adLoadListener, not as a return value.
         */
        private fun loadAd(adapter: Resource, s: String) {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 208))
            val adManager: TTAdManager = TTAdHelper.getAdManager()
            adapter.ttAdNative = adManager.createAdNative(AppContext.context)
            val adSlot = AdSlot.Builder()
                    .setCodeId(s)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build()
            adapter.ttAdNative?.loadRewardVideoAd(adSlot, adapter.adLoadListener)
        }
    }

    /**
     * Stays null until a load succeeds. isReady, showAd and the win and loss reports all depend on
     * it.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null
    private var ttAdNative: TTAdNative? = null
    /**
     * Read from the ad's mediaExtraInfo when the ad loads. It stays null if the key is absent or
     * its value is not an Int, for example a Long or a String.
     */
    private var extraCode: Int? = null

    override fun isReady(): Boolean = rewardVideoAd != null

    /**
     * Handles the first play of the ad. Each callback logs, and most of them forward to the
     * matching base-class event method.
     */
    private val interactionListener = object : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 229))
            this@Resource.onAdShow()
        }

        override fun onAdVideoBarClick() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 68))
            this@Resource.onAdClick()
        }

        override fun onAdClose() {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 29))
            this@Resource.onAdClose()
        }

        // A playback error is reported through onAdError as a show-time error, not through
        // onLoadFailed.
        override fun onVideoError() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 9))
            this@Resource.onAdError(500301, ByteDecoder.decode(byteArrayOf(), 213))
        }

        override fun onVideoComplete() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 176))
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 161))
        }

        // The reward is forwarded only when isValid is true. rewardVerify, rewardType, errorCode
        // and errorMsg are ignored.
        override fun onRewardVerify(isValid: Boolean, rewardVerify: Int, rewardType: String?, errorCode: Int, errorMsg: String?) {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 79))
            if (isValid) {
                this@Resource.onReward()
            }
        }

        override fun onSkippedVideo() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 120))
            this@Resource.onAdSkip()
        }
    }

    // Listener for the "play again" round of the same reward video
    private val playAgainListener = object : TTRewardVideoAd.RewardAdInteractionListener {
        // Unlike the first-play listener, this one records an extra key and value through put
        // before forwarding onAdShow.
        override fun onAdShow() {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 46))
            this@Resource.put(ByteDecoder.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 162))
            this@Resource.onAdShow()
        }

        override fun onAdVideoBarClick() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 250))
            this@Resource.onAdClick()
        }

        // Close is only logged during the replay and is not forwarded to onAdClose. Skip, further
        // down, is handled the same way.
        override fun onAdClose() {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 57))
        }

        override fun onVideoError() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 197))
            this@Resource.onAdError(500301, ByteDecoder.decode(byteArrayOf(), 191))
        }

        override fun onVideoComplete() {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 246))
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 236))
        }

        override fun onRewardVerify(isValid: Boolean, rewardVerify: Int, rewardType: String?, errorCode: Int, errorMsg: String?) {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 125))
            if (isValid) {
                this@Resource.onReward()
            }
        }

        override fun onSkippedVideo() {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 69))
        }
    }

    private val adLoadListener = object : TTAdNative.RewardVideoAdListener {
        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            TaggedLogger.log(LogLevel, logTagValue, ByteDecoder.decode(byteArrayOf(), 129))
        }

        override fun onRewardVideoCached() {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 139))
        }

        // The SDK error code is passed through unchanged. A null or empty message is replaced with
        // a fixed fallback text before onLoadFailed is called.
        override fun onError(code: Int, message: String?) {
            val builder = StringBuilder()
            TextBuilders.appendInt(byteArrayOf(), 29, builder, code)
            TaggedLogger.log(LogLevel, logTagValue, TextBuilders.appendAndBuild(byteArrayOf(), 116, builder, message))
            if (message.isNullOrEmpty()) {
                this@Resource.onLoadFailed(code, StringDecoder.decode(byteArrayOf(), 190))
            } else {
                this@Resource.onLoadFailed(code, message)
            }
        }

        // A null ad is treated as a load failure even though the SDK reported success. For a
        // non-null ad, the extra code, the report fields and both listeners are all set before
        // onLoaded, so the caller is notified only once the ad is fully set up. isReady becomes
        // true as soon as rewardVideoAd is assigned.
        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 243))
            when {
                ad == null -> {
                    TaggedLogger.log(LogLevel, logTagValue, StringDecoder.decode(byteArrayOf(), 201))
                    this@Resource.onLoadFailed(500300, StringDecoder.decode(byteArrayOf(), 217))
                }
                else -> {
                    // For example, an Int value of 3000 makes getLoadTimeout return 3000. A String
                    // "3000" leaves extraCode null, so getLoadTimeout returns -1.
                    extraCode = ad.mediaExtraInfo.get(StringDecoder.decode(byteArrayOf(), 18))?.let { if (it is Int) it else null }
                    rewardVideoAd = ad
                    reportAdInfo(ad)
                    rewardVideoAd?.setRewardAdInteractionListener(interactionListener)
                    rewardVideoAd?.setRewardPlayAgainInteractionListener(playAgainListener)
                    this@Resource.onLoaded(this@Resource)
                }
            }
        }
    }

    // Copies the non-empty fields resolved from the loaded ad into the report
    private fun reportAdInfo(o: Any?) {
        // Nothing is recorded if the ad is null or the resolver finds no config for it. Otherwise,
        // each field is put only when it is non-empty.
        o?.let {
            AdConfigResolver.findConfigByClass(o)
        }?.let {
            if(it.address.isNotEmpty())put(StringDecoder.decode(byteArrayOf(), 52), it.address)
            if(it.phone.isNotEmpty())put(StringDecoder.decode(byteArrayOf(), 44), it.phone)
            if(it.name.isNotEmpty())put(StringDecoder.decode(byteArrayOf(), 248), it.name)
            if(it.email.isNotEmpty())put(ByteDecoder.decode(byteArrayOf(), 205), it.email)
        }
    }
    override fun getConfig(): RequestParams2 = config

    /**
     * When config.secure is set, this reports a loss to the loaded ad, with price converted to
     * Double and reason passed along, and returns true. Otherwise it does nothing and returns
     * false. code is not used. If no ad is loaded, the secure path still returns true.
     */
    override fun check(price: Int, code: Int, reason: String): Boolean {
        if (config.secure) {
            rewardVideoAd?.loss(price.toDouble(), reason, null)
            return true
        }
        return false
    }

    /**
     * When config.secure is set, this reports a win, for example price 120 becomes win(120.0), and
     * returns true. Otherwise it returns false without touching the ad.
     */
    override fun isEnabled(price: Int): Boolean {
        if (config.secure) {
            rewardVideoAd?.win(price.toDouble())
            return true
        }
        return false
    }

    /**
     * Always returns true at once. true only means the request was posted; whether the ad actually
     * loaded is reported later through onLoaded or onLoadFailed. bundle is not used.
     */
    override fun loadAd(s: String, bundle: ExtraBundle?): Boolean {
        TimedTaskBase.runOnMain {
            loadAd(this@Resource, s)
        }
        return true
    }

    /**
     * With no loaded ad, this reports onAdError with code -1 and returns false. Otherwise it shows
     * the ad on the host's activity. The ad reference is kept after showing, so isReady stays
     * true.
     */
    override fun showAd(eventRequest: EventRequest, extra: ExtraBundle?, hostControl: ActivityHost): Boolean {
        if (rewardVideoAd == null) {
            onAdError(-1, ByteDecoder.decode(byteArrayOf(), 107))
            return false
        }
        rewardVideoAd?.showRewardVideoAd(hostControl.activity)
        return true
    }

    /**
     * Calls super.release first, then drops the SDK references. After this, isReady is false and
     * showAd fails until a new load succeeds.
     */
    override fun release() {
        super.release()
        ttAdNative = null
        rewardVideoAd = null
    }

    /**
     * Returns -1 when no Int extra code was found at load time, or before any load.
     */
    override fun getLoadTimeout(): Int {
        return extraCode ?: -1
    }
}
