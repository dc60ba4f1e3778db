package app.ad.mediation.adapter.baidu

import app.ad.nativead.SharedInstance
import ads.core.function.ExtraBundle
import app.process.AppContext
import app.ui.ActivityHost
import ads.core.config.LogLevel
import app.ad.baidu.feed.NoOpBiddingListener
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.EventRequest
import app.net.timing.TimedResponseTask
import app.decode.Base64Decryptor
import app.text.format.core.MessageBuilder
import app.log.TaggedLogger
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.t.n.StringDecoder

class PlayerEventSource(timings: RequestParams2) : TimedResponseTask(timings) {
  private var rewardVideoAd: RewardVideoAd? = null

  private var ecpm: Int? = null

  override fun isReady(): Boolean = rewardVideoAd?.isReady ?: false

  override fun getLoadTimeout(): Int = ecpm ?: -1

  private val listener = object : RewardVideoAd.RewardVideoAdListener {
    override fun onAdShow() {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 209),
          StringDecoder.decode(
            byteArrayOf(), 248))
      this@PlayerEventSource.onAdShow()
    }

    override fun onRewardVerify(verify: Boolean) {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 210),
          Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 34))
      if (verify) {
        this@PlayerEventSource.onReward()
      }
    }

    override fun onAdLoaded() {
      TaggedLogger.log(
          LogLevel.DEFAULT, TAG, Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 12))
      val ecpm = rewardVideoAd?.ecpmLevel
      if (ecpm != null && ecpm.isNotEmpty()) {
        this@PlayerEventSource.ecpm = Integer.parseInt(ecpm)
      }
      onLoaded(this@PlayerEventSource)
    }

    override fun onAdClose(progress: Float) {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          StringDecoder.decode(
            byteArrayOf(), 211),
          StringDecoder.decode(
            byteArrayOf(), 102))
      onAdClose()
    }

    override fun onAdClick() {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 104),
          StringDecoder.decode(byteArrayOf(), 217))
      this@PlayerEventSource.onAdClick()
    }

    override fun onAdSkip(progress: Float) {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 127),
          StringDecoder.decode(byteArrayOf(), 189))
      onAdSkip()
    }

    override fun onAdFailed(reason: String?) {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          StringDecoder.decode(
            byteArrayOf(), 67),
          MessageBuilder.decodeAndAppend(byteArrayOf(), 62, StringBuilder(), reason)
      )
      onLoadFailed(-1, reason ?: StringDecoder.decode(byteArrayOf(), 1))
    }

    override fun playCompletion() {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 0),
          StringDecoder.decode(byteArrayOf(), 24))
    }

    override fun onVideoDownloadFailed() {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 29),
          Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 180))
    }

    override fun onVideoDownloadSuccess() {
      TaggedLogger.log(
          LogLevel.DEFAULT,
          StringDecoder.decode(
            byteArrayOf(), 141),
          StringDecoder.decode(byteArrayOf(), 172))
    }

  }

  // Reports a lost bid to the SDK; only done when bidding is enabled for this slot.
  override fun check(price: Int, reasonCode: Int, extra: String): Boolean {
    if (getConfig().secure) {
      val extras = LinkedHashMap<String, Any>()
      extras[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 230)] = price.toString()
      rewardVideoAd?.biddingFail(
          extras, NoOpBiddingListener())
      return true
    }
    return false
  }

  // Reports a won bid to the SDK; only done when bidding is enabled for this slot.
  override fun isEnabled(price: Int): Boolean {
    if (getConfig().secure) {
      val extras = LinkedHashMap<String, Any>()
      extras[StringDecoder.decode(
          byteArrayOf(), 153)] = price.toString()
      rewardVideoAd?.biddingSuccess(
          extras, NoOpBiddingListener())
      return true
    }
    return false
  }

  override fun release() {
    super.release()
    rewardVideoAd = null
  }

  override fun loadAd(
    placementId: String, localTokenInfo: ExtraBundle?
  ): Boolean {
    SharedInstance.INSTANCE.runWhenReady {
      TaggedLogger.log(
          LogLevel.DEFAULT, StringDecoder.decode(
            byteArrayOf(), 99), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 3))
      rewardVideoAd = RewardVideoAd(
          AppContext.context, placementId, listener, false)
      rewardVideoAd?.load()
    }
    return true
  }

  override fun showAd(
    bidResponse: EventRequest,
    map: ExtraBundle?,
    activityHost: ActivityHost
  ): Boolean {
    TaggedLogger.log(
        LogLevel.DEFAULT,
        Base64Decryptor.decodeBase64Decrypt(
          byteArrayOf(), 107),
        Base64Decryptor.decodeBase64Decrypt(
          byteArrayOf(), 19))
    rewardVideoAd?.show()
    return true
  }

  companion object {
    @JvmField
    val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167)
  }
}
