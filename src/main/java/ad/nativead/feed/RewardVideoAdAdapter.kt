package ad.nativead.feed

import android.app.Activity
import app.net.timing.TimedResponseTask
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.show.ShowContext
import app.device3.SharedStringStore
import app.activitytracker.ActivityTracker
import app.ads.mediation.platform.common.thread.runOnMainThread
import app.ads.mediation.request.AdRequestInfo
import app.common.strings.decode.ByteStrings
import app.files.TextBuilders
import app.log.TaggedLogger
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.t.n.StringDecoder

class RewardVideoAdAdapter(
    owner: RequestParams2
) : TimedResponseTask(owner) {

    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 76)

        private fun requestAd(
            token: String,
            owner: RewardVideoAdAdapter
        ) {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = StringDecoder.decode(byteArrayOf(), 85),
                message = TextBuilders.appendStringPlain(
                    byteArrayOf(), 158,
                    StringBuilder(), token
                )
            )
            val scene: KsScene = KsScene.Builder(token.toLong()).build()
            KsAdSDK.getLoadManager()?.loadRewardVideoAd(scene, owner.loadListener)
        }
    }

    private var rewardVideoAd: KsRewardVideoAd? = null
    private var ecpm: Int? = null

    override fun isReady(): Boolean
        = rewardVideoAd != null

    // Passes the bid price to the SDK.
    override fun isEnabled(bidEcpm: Int): Boolean {
        return if (getConfig().secure) {
            rewardVideoAd?.setBidEcpm(bidEcpm)
            true
        } else {
            false
        }
    }

    override fun loadAd(token: String, requestInfo: AdRequestInfo?): Boolean {
        runOnMainThread {
            requestAd(token, this)
        }
        return true
    }

    // Reports to the SDK that the ad lost against the winning price.
    override fun check(
        winEcpm: Int,
        amount: Int,
        message: String
    ): Boolean {
        return if (getConfig().secure) {
            val reason = AdExposureFailedReason()
            reason.winEcpm = winEcpm
            rewardVideoAd?.reportAdExposureFailed(2, reason)
            true
        } else {
            false
        }
    }

    override fun showAd(
        eventRequest: EventRequest,
        requestInfo: AdRequestInfo?,
        showContext: ShowContext
    ): Boolean {
        TaggedLogger.log(
            level = SharedStringStore.instance,
            tag = StringDecoder.decode(byteArrayOf(), 124),
            message = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 178)
        )
        val ssp = rewardVideoAd ?: run {
            onAdError(
                500300,
                ByteStrings.decodeBase64Decrypt(byteArrayOf(), 21)
            )
            return false
        }
        val activity: Activity = ActivityTracker.instance.currentActivity ?: run {
            onAdError(
                500304,
                ByteStrings.decodeBase64Decrypt(byteArrayOf(), 85)
            )
            return false
        }
        val config = KsVideoPlayConfig.Builder()
            .showLandscape(false)
            .build()
        ssp.setRewardAdInteractionListener(interactionListener)
        ssp.showRewardVideoAd(activity, config)
        return true
    }

    override fun release() {
        super.release()
        rewardVideoAd = null
    }

    override fun getLoadTimeout(): Int = ecpm ?: -1

    private val loadListener = object : KsLoadManager.RewardVideoAdListener {
        override fun onError(errorCode: Int, errorMessage: String?) {
            val builder = StringBuilder()
            TextBuilders.appendIntBuiltTwo(byteArrayOf(), 232, builder, errorCode)
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 191),
                message = TextBuilders.appendStringDecoded(
                    byteArrayOf(), 107,
                    builder, errorMessage
                )
            )
            if (errorMessage.isNullOrEmpty()) {
                onLoadFailed(errorCode, ByteStrings.decodeBase64Decrypt(byteArrayOf(), 90))
            } else {
                onLoadFailed(errorCode, errorMessage)
            }
        }

        override fun onRewardVideoAdLoad(rewardVideoAd: MutableList<KsRewardVideoAd>?) {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 57),
                message = StringDecoder.decode(byteArrayOf(), 107)
            )
        }

        override fun onRewardVideoResult(rewardVideoAd: MutableList<KsRewardVideoAd>?) {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = StringDecoder.decode(byteArrayOf(), 117),
                message = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 223)
            )
            if (rewardVideoAd.isNullOrEmpty()) {
                onLoadFailed(
                    500300,
                    StringDecoder.decode(byteArrayOf(), 51)
                )
                return
            }
            this@RewardVideoAdAdapter.rewardVideoAd = rewardVideoAd[0]
            ecpm = this@RewardVideoAdAdapter.rewardVideoAd?.ecpm
            onLoaded(this@RewardVideoAdAdapter)
        }
    }

    private val interactionListener = object : KsRewardVideoAd.RewardAdInteractionListener {
        override fun onAdClicked() {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 149),
                message = StringDecoder.decode(byteArrayOf(), 93)
            )
            this@RewardVideoAdAdapter.onAdClick()
        }

        override fun onExtraRewardVerify(rewardCount: Int) {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = StringDecoder.decode(byteArrayOf(), 74),
                message = StringDecoder.decode(byteArrayOf(), 14)
            )
        }

        override fun onPageDismiss() {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 81),
                message = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 192)
            )
            this@RewardVideoAdAdapter.onAdClose()
        }

        override fun onRewardStepVerify(rewardCount: Int, stepSize: Int) {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 5),
                message = StringDecoder.decode(byteArrayOf(), 207)
            )
        }

        override fun onRewardVerify() {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = StringDecoder.decode(byteArrayOf(), 200),
                message = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 88)
            )
            this@RewardVideoAdAdapter.onReward()
        }

        override fun onVideoPlayEnd() {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = StringDecoder.decode(byteArrayOf(), 247),
                message = StringDecoder.decode(byteArrayOf(), 136)
            )
            this@RewardVideoAdAdapter.onAdFinish()
        }

        override fun onVideoPlayError(errorCode: Int, extra: Int) {
            this@RewardVideoAdAdapter.onAdError(
                errorCode,
                StringDecoder.decode(byteArrayOf(), 126) +
                        errorCode + "&" + extra
            )
        }

        override fun onVideoPlayStart() {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 142),
                message = StringDecoder.decode(byteArrayOf(), 102)
            )
            this@RewardVideoAdAdapter.onAdShow()
        }

        override fun onVideoSkipToEnd(position: Long) {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = StringDecoder.decode(byteArrayOf(), 16),
                message = StringDecoder.decode(byteArrayOf(), 203)
            )
            this@RewardVideoAdAdapter.onAdSkip()
        }

        override fun onRewardVerify(params: Map<String, Any>?) {
            TaggedLogger.log(
                level = SharedStringStore.instance,
                tag = StringDecoder.decode(byteArrayOf(), 204),
                message = ByteStrings.decodeBase64Decrypt(byteArrayOf(), 128)
            )
        }
    }
}
