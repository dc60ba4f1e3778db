/*
 * Adapts a native express ad from the com.qq.e SDK to AbstractAdPresenter. loadAd builds a
 * NativeExpressAD and requests one ad. The listener then keeps the first returned view in adView
 * and reports success or failure to the base class. adView is the shared state: isReady, check,
 * isEnabled and getLoadTimeout all read it, and getNativeData renders it and wraps it in a
 * ListItem. The expected order is loadAd, then onADLoaded, then getNativeData, then release, which
 * destroys the view and clears both references.
 */
package ad.gdt.interstitial

import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.t.n.StringDecoder
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.device3.log
import app.log.TaggedLogger
import app.process.AppContext
import app.process.DisplayUtils
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.ListItem
import app.ads.mediation.bidding.response.RequestParams2
import app.net.timing.AbstractAdPresenter
import ads.core.function.ExtraBundle

internal class Resource(private val config4: RequestParams2) : AbstractAdPresenter(config4) {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 111)
    }

    private var nativeAd: NativeExpressAD? = null

    /**
     * Set only by onADLoaded and cleared only by release, so every reader must handle null.
     */
    private var adView: NativeExpressADView? = null

    override fun isReady(): Boolean {
        return adView?.isValid == true
    }

    /**
     * Passes the current view, which may be null, to NativeAdViewFactory.reportLoss along with the
     * arguments, and returns its result unchanged.
     */
    override fun check(type: Int, index: Int, reason: String): Boolean {
        return NativeAdViewFactory.reportLoss(adView, type, index, reason)
    }

    override fun getConfig(): RequestParams2 {
        return config4
    }

    /**
     * Same delegation as check, but to NativeAdViewFactory.reportWin.
     */
    override fun isEnabled(type2: Int): Boolean {
        return NativeAdViewFactory.reportWin(adView, type2)
    }

    private fun loadAd(posId: String) {

        val builder = StringBuilder()
        TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 203), TextBuilders.appendDecodedToString(byteArrayOf(), 39, builder, posId))
        val ad = NativeExpressAD(AppContext.context, ADSize(width, height), posId, listener)
        ad.setVideoOption(VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build())
        // Requests a single ad, and onADLoaded keeps only the first view even if more arrive.
        ad.loadAD(1)
        nativeAd = ad
    }

    override fun loadAd(posId: String, host: ExtraBundle?): Boolean {
        // Returns true at once, before any request is made; the real load runs later inside the
        // runWhenReady block, and its outcome arrives only through the listener.
        SharedInstance.INSTANCE.runWhenReady { loadAd(posId) }
        return true
    }

    /**
     * The base release runs first. The view is then destroyed and both references are dropped, so
     * isReady returns false and getNativeData throws until a new ad loads.
     */
    override fun release() {
        super.release()
        adView?.destroy()
        adView = null
        nativeAd = null
    }

    override fun getLoadTimeout(): Int {
        // Gives the ecpm from the view's bound data, or -1 when there is no view or no bound data.
        return adView?.boundData?.ecpm ?: -1
    }

    override fun getNativeData(request: EventRequest): ListItem {
        // Both missing-view and missing-bound-data cases throw code 500300, so callers can tell
        // them apart only by message.
        val adView2 = adView ?: throw CodedException(500300, Base64Decryptor.decrypt(byteArrayOf(), 10))

        val boundData = adView2.boundData
        if (boundData == null) {
            throw CodedException(500300, Base64Decryptor.decrypt(byteArrayOf(), 252))
        }
        // The media listener must be attached before render so that video events from this render
        // reach the adapter.
        adView2.setMediaListener(mediaListener)
        adView2.render()


        return ListItem(0, "", "", adView2, 4, null, "", "").apply {
            // Converts the ListItem's own spanCount and position values from dp to pixels after
            // construction.
            spanCount = DisplayUtils.dpToPx(spanCount.toFloat())
            position = DisplayUtils.dpToPx(position.toFloat())
        }

    }

    /**
     * The fixed 320 by 180 size given to ADSize; these properties initialize during construction,
     * before any loadAd call can read them.
     */
    private val width = 320
    private val height = 180

    private val listener: NativeExpressAD.NativeExpressADListener = object : NativeExpressAD.NativeExpressADListener {

        override fun onADClicked(view: NativeExpressADView?) {
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 128), Base64Decryptor.decrypt(byteArrayOf(), 62))
            onAdClick()
        }

        override fun onADClosed(view: NativeExpressADView?) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 164), Base64Decryptor.decrypt(byteArrayOf(), 158))
            onAdClose()
        }

        override fun onADExposure(view: NativeExpressADView?) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 9), Base64Decryptor.decrypt(byteArrayOf(), 97))
            // Exposure is forwarded to onAdLoaded2, not to onLoaded.
            onAdLoaded2()
        }

        override fun onADLeftApplication(view: NativeExpressADView?) {
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 249))
        }

        override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {

            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 209), "${StringDecoder.decode(byteArrayOf(), 76)}${adList?.size}")
            // A null or empty list leaves adView null, which takes the failure branch with code
            // -1.
            adView = adList?.firstOrNull()
            if (adView != null) {
                onLoaded()
            } else {
                onLoadFailed(-1, StringDecoder.decode(byteArrayOf(), 84))
            }
        }

        override fun onNoAD(error: AdError?) {
            // A null error becomes code 0 with an empty message. The one builder collects the code
            // and then the message for the single log line.
            val code = error?.errorCode ?: 0
            val message = error?.errorMsg ?: ""
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 136, builder, code)
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 137), TextBuilders.appendDecodedToString(byteArrayOf(), 16, builder, message))
            // once rendered, a failure is reported as an ad error instead of a load failure
            if (!isLoaded()) {
                onLoadFailed(code, message)
            } else {
                onAdError(code, message)
            }
        }

        override fun onRenderFail(view: NativeExpressADView) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 148))
            // A render failure after getNativeData always reports code -1 through onAdError, never
            // through onLoadFailed.
            onAdError(-1, Base64Decryptor.decrypt(byteArrayOf(), 54))
        }

        override fun onRenderSuccess(view: NativeExpressADView) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 15), Base64Decryptor.decrypt(byteArrayOf(), 122))
        }
    }

    private val mediaListener = NativeExpressMediaAdapter()
    /**
     * A nested class, not inner, so it holds no reference to Resource; each callback only logs and
     * changes no state.
     */
    class NativeExpressMediaAdapter() : NativeExpressMediaListener {
        override fun onVideoCached(view: NativeExpressADView?) {
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 116), StringDecoder.decode(byteArrayOf(), 224))
        }

        override fun onVideoComplete(view: NativeExpressADView?) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 89), StringDecoder.decode(byteArrayOf(), 160))
        }

        override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 97), Base64Decryptor.decrypt(byteArrayOf(), 17))
        }

        override fun onVideoInit(view: NativeExpressADView?) {
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 144), Base64Decryptor.decrypt(byteArrayOf(), 171))
        }

        override fun onVideoLoading(view: NativeExpressADView?) {
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 54))
        }

        override fun onVideoPageClose(view: NativeExpressADView?) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 7), StringDecoder.decode(byteArrayOf(), 130))
        }

        override fun onVideoPageOpen(view: NativeExpressADView?) {
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 174), Base64Decryptor.decrypt(byteArrayOf(), 160))
        }

        override fun onVideoPause(view: NativeExpressADView?) {
            TaggedLogger.log(Base64Decryptor.decrypt(byteArrayOf(), 118), Base64Decryptor.decrypt(byteArrayOf(), 125))
        }

        override fun onVideoReady(view: NativeExpressADView?, videoDuration: Long) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 237), Base64Decryptor.decrypt(byteArrayOf(), 209))
        }

        override fun onVideoStart(view: NativeExpressADView?) {
            TaggedLogger.log(StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 68))
        }

    }
}
