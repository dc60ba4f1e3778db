/*
 * Adapts a KsAdSDK full-screen video ad to the TimedResponseTask lifecycle. loadAd defers a
 * request until AdsDebugSettings is ready. loadListener then either stores the first returned ad
 * and its ecpm and calls onLoaded, or calls onLoadFailed. showAd needs that stored ad and an
 * activity, attaches interactionListener and plays the video, whose callbacks become onAdShow,
 * onAdClick, onAdClose and onAdError. isEnabled and check pass bid results to the stored ad only
 * when the config is secure, and release drops the ad so isReady turns false.
 */
package ad.nativead.feed

import app.activitytracker.ActivityTracker
import app.ads.mediation.bidding.response.EventRequest
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.files.TextBuilders
import app.ads.mediation.bidding.response.RequestParams2 as AppContainer
import app.log.TaggedLogger
import app.net.timing.TimedResponseTask
import app.ui.ActivityHost as ViewHost
import ads.core.function.ActivityHost
import ads.nativead.render.AdsDebugSettings
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.t.n.StringDecoder

class FullScreenVideoAdImpl(container: AppContainer): TimedResponseTask(container) {
    /**
     * Set only by onFullScreenVideoResult; null means nothing has loaded yet or the ad was
     * released.
     */
    private var ad: KsFullScreenVideoAd?=null;
    /**
     * Copied from the ad at load time and read back by getLoadTimeout.
     */
    private var ecpm:Int?=null
    private val loadListener=object :KsLoadManager.FullScreenVideoAdListener{
        override fun onError(code: Int, msg: String?) {
            val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),204)
            val builder = StringBuilder()
            TextBuilders.appendIntPlain(byteArrayOf(), 207, builder, code)
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), tag,TextBuilders.appendStringPlain(byteArrayOf(), 194, builder, msg));
            // Falls back to a fixed message, so onLoadFailed never receives a null or empty text.
            if(msg.isNullOrEmpty())
                onLoadFailed(code,Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),230));
            else onLoadFailed(code,msg);
        }

        // Only logs; the ad is taken later, in onFullScreenVideoResult.
        override fun onFullScreenVideoAdLoad(ads: MutableList<KsFullScreenVideoAd>?) {
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),141),StringDecoder.decode(byteArrayOf(),3));
        }

        override fun onFullScreenVideoResult(ads: MutableList<KsFullScreenVideoAd>?) {
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),202),StringDecoder.decode(byteArrayOf(),75));
            // A null or empty list counts as a failure with code 500300, the same code showAd
            // reports when no ad is held.
            if(ads.isNullOrEmpty()){
                onLoadFailed(500300,StringDecoder.decode(byteArrayOf(),87));
                return;
            }
            // Only the first ad is kept; any others in the list are ignored.
            ad=ads[0];
            ecpm=ad?.ecpm
            onLoaded(this@FullScreenVideoAdImpl)
        }

    }

    private val interactionListener=object :KsFullScreenVideoAd.FullScreenVideoAdInteractionListener{
        override fun onAdClicked() {
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), StringDecoder.decode(byteArrayOf(),144),Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),163));
            onAdClick()
        }

        override fun onPageDismiss() {
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), StringDecoder.decode(byteArrayOf(),72),Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),170));
            onAdClose()
        }

        override fun onSkippedVideo() {
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), StringDecoder.decode(byteArrayOf(),165),StringDecoder.decode(byteArrayOf(),131));
        }

        override fun onVideoPlayEnd() {
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), StringDecoder.decode(byteArrayOf(),223),Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),13));

        }

        // The message joins a fixed prefix, the code and extra with "&", so code 3 with extra 7
        // ends in "3&7".
        override fun onVideoPlayError(code: Int, extra: Int) {
            onAdError(code,Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),21) +code+"&"+extra);
        }

        override fun onVideoPlayStart() {
            TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),120),Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),187));
            onAdShow()
        }

    }

    /**
     * With a secure config, reports a lost bid at winEcpm to the held ad with reason 2 and returns
     * true; otherwise it reports nothing and returns false.
     */
    override fun check(
        winEcpm: Int,
        code: Int,
        message: String
    ): Boolean {
        if(getConfig().secure){
            val build = AdExposureFailedReason()
            build.winEcpm = winEcpm
            ad?.reportAdExposureFailed(2, build)
            return true;
        }
        return false;
    }
    override fun isReady(): Boolean {
        return ad!=null;
    }
    /**
     * Uses the same secure gate as check: passes the price to the ad and returns true even when no
     * ad is held.
     */
    override fun isEnabled(ecpm: Int):Boolean {
        if(getConfig().secure){
            ad?.setBidEcpm(ecpm)
            return true
        }else return false;
    }
    private fun loadAd(unitId: String) {
        TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), StringDecoder.decode(byteArrayOf(),144),TextBuilders.appendStringPlain(byteArrayOf(), 124, StringBuilder(), unitId));
        // toLong throws NumberFormatException for a non-numeric unitId, so the unit id must be a
        // decimal number.
        val scene = KsScene.Builder(unitId.toLong()).build()//广告场景
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(scene, loadListener)
    }
    override fun loadAd(
        unitId: String,
        ah: ActivityHost?
    ): Boolean {
        AdsDebugSettings.INSTANCE.runWhenReady {
            loadAd(unitId)
        }
        // Returns true at once; the real outcome arrives later through loadListener.
        return true
    }
    override fun showAd(
        er: EventRequest,
        ah: ActivityHost?,
        holder: ViewHost
    ): Boolean {
        TaggedLogger.log(LogLevel.SharedStringStore.getInstance(), StringDecoder.decode(byteArrayOf(),85),Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),224));
        if(ad==null){
            onAdError(500300,StringDecoder.decode(byteArrayOf(),149));
            return false
        }
        // Prefers the tracked current activity and falls back to the holder's activity.
        val activity= ActivityTracker.instance.currentActivity?:holder.activity
        if(activity==null){
            onAdError(500304,Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),128))
            return false
        }
        // showLandscape(false) asks for non-landscape playback.
        val config=KsVideoPlayConfig.Builder().showLandscape(false).build()
        // The listener is set before showing, so the play-start callback can reach onAdShow.
        ad?.setFullScreenVideoAdInteractionListener(interactionListener)
        ad?.showFullScreenVideoAd(activity,config)
        return true;
    }

    /**
     * Returns the stored ecpm, or -1 if none has been stored.
     */
    override fun getLoadTimeout(): Int {
        return ecpm ?: -1;
    }
    /**
     * Clears the ad after the base release, so isReady returns false afterwards; ecpm is kept.
     */
    override fun release() {
        super.release()
        this.ad = null
    }

    companion object {
        @JvmField
        val TAG:String=Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),200)
    }
}
