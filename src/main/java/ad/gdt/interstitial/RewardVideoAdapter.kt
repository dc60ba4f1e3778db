/*
 * Adapts a com.qq.e RewardVideoAD to the TimedResponseTask lifecycle. loadAd defers creating and
 * loading the SDK ad until SharedInstance runs its ready callback. The SDK then reports progress
 * through the single listener, which passes load, exposure, reward, click, close and error events
 * on to base-class hooks. The created ad is kept in rewardVideoAD, the one piece of state read by
 * isReady, showAd, the bidding report methods and getLoadTimeout, and cleared by release. showAd
 * therefore has something to show only after a load has stored the ad.
 */
package ad.gdt.interstitial

import adsdk.common.logging.log
import app.net.timing.TimedResponseTask
import app.process.AppContext
import app.ui.ActivityHost
import ads.core.config.LogLevel
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import ads.core.function.ExtraBundle
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.t.n.StringDecoder

/**
 * 广点通激励广告适配器
 */
internal class RewardVideoAdapter(
    private val params: RequestParams2
) : TimedResponseTask(params) {

    companion object {
        @JvmField
        val logTag: String = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(),
            184)

        /**
         * Builds the SDK ad bound to this adapter's listener, starts its load, and stores it on
         * the adapter. Because it lives in the companion, it takes the adapter explicitly instead
         * of using this.
         */
        private fun loadAdInternal(adUnitId: String, adapter: RewardVideoAdapter) {
            LogLevel.INFO.log(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    207
                ),
                TextBuilders.appendDecodedAndBuild(
                    byteArrayOf(),
                    193,
                    StringBuilder(),
                    adUnitId
                )
            )

            val rewardVideoAD = RewardVideoAD(AppContext.context, adUnitId, adapter.listener)
            rewardVideoAD.loadAD()
            adapter.rewardVideoAD = rewardVideoAD
        }
    }

    /**
     * Null until loadAdInternal stores the ad, and null again after release.
     */
    private var rewardVideoAD: RewardVideoAD? = null

    /**
     * One listener per adapter, handed to the SDK at load time, so every SDK event for this ad
     * lands here and becomes a base-class callback. Video cached, show and video complete only log
     * and trigger no callback.
     */
    private val listener: RewardVideoADListener = object : RewardVideoADListener {
        override fun onADLoad() {
            LogLevel.INFO.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    0
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    242
                )
            )
            onLoaded()
        }

        override fun onVideoCached() {
            LogLevel.INFO.log(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    209
                ),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 6)
            )
        }

        override fun onADShow() {
            LogLevel.INFO.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    1
                ),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102)
            )
        }

        override fun onADExpose() {
            LogLevel.INFO.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    36
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    135
                )
            )
            // Exposure, not onADShow, is the event that triggers onAdLoaded2.
            onAdLoaded2()
        }

        override fun onReward(map: Map<String?, Any?>?) {
            LogLevel.INFO.log(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    41
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    31
                )
            )
            // Qualified with the outer class so it calls the adapter's onReward instead of
            // recursing into this listener method of the same name.
            this@RewardVideoAdapter.onReward()
        }

        override fun onADClick() {
            LogLevel.INFO.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    9
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    114
                )
            )
            onAdClick()
        }

        override fun onVideoComplete() {
            LogLevel.INFO.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    56
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    36
                )
            )
        }

        override fun onADClose() {
            LogLevel.INFO.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    192
                ),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128)
            )
            onAdClose()
        }

        override fun onError(error: AdError?) {
            // A null error is reported as code 0 with an empty message.
            val errorCode: Int = error?.errorCode ?: 0
            val errorMsg: String = error?.errorMsg ?: ""
            val tag = StringDecoder.decode(
                byteArrayOf(),
                72
            )
            val builder = StringBuilder()
            TextBuilders.appendDecodedInt(
                byteArrayOf(),
                98,
                builder,
                errorCode
            )
            LogLevel.INFO.log(
                tag,
                TextBuilders.appendDecodedAndBuild(
                    byteArrayOf(),
                    15,
                    builder,
                    errorMsg
                )
            )
            // The same SDK error is routed by isAdShowing at the moment it arrives, so a failure
            // reported during display never reaches onLoadFailed.
            if (!isAdShowing()) {
                // 广告展示之前按加载失败处理
                onLoadFailed(errorCode, errorMsg)
            } else {
                // 广告展示之后按广告错误处理
                onAdError(errorCode, errorMsg)
            }
        }
    }

    /**
     * True only when an ad object exists and the SDK reports it valid, so it is false before any
     * load and after release.
     */
    override fun isReady(): Boolean {
        return rewardVideoAD?.isValid ?: false
    }

    /**
     * Passes the held ad, possibly null, and the given codes to NativeAdViewFactory.reportLoss and
     * returns its answer.
     */
    override fun check(code: Int, subCode: Int, message: String): Boolean {
        return NativeAdViewFactory.reportLoss(rewardVideoAD, code, subCode, message)
    }

    override fun getConfig(): RequestParams2 {
        return params
    }

    /**
     * Passes the held ad, possibly null, and the code to NativeAdViewFactory.reportWin and returns
     * its answer.
     */
    override fun isEnabled(code: Int): Boolean {
        return NativeAdViewFactory.reportWin(rewardVideoAD, code)
    }

    override fun loadAd(adUnitId: String, extras: ExtraBundle?): Boolean {
        SharedInstance.INSTANCE.runWhenReady {
            loadAdInternal(adUnitId, this)
        }

        // Returns true as soon as the load is queued; the real outcome arrives later as onLoaded
        // or onLoadFailed through the listener.
        return true
    }

    override fun showAd(requestInfo: EventRequest, extras: ExtraBundle?, activityHost: ActivityHost): Boolean {
        LogLevel.INFO.log(
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                234
            ),
            StringDecoder.decode(
                byteArrayOf(),
                123
            ) + getLoadTimeout()
        )

        // Without a stored ad, reports error 500300 through onAdError and returns false instead of
        // showing.
        if (rewardVideoAD == null) {
            onAdError(500300, Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                38))
            return false
        }

        // True here only means display was requested; exposure, reward and close arrive later
        // through the listener.
        rewardVideoAD?.showAD()

        return true
    }

    /**
     * 释放广告资源的具体实现
     */
    override fun release() {
        // The base release runs first, then the ad reference is dropped, so afterwards isReady
        // returns false and getLoadTimeout returns -1.
        super.release()
        rewardVideoAD = null
    }

    /**
     * Returns the held ad's ecpm from the SDK, or -1 when no ad is held; showAd appends this value
     * to its log line.
     */
    override fun getLoadTimeout(): Int {
        return rewardVideoAD?.ecpm ?: -1
    }
}
