/*
 * Loads one Kuaishou native ad on a background task, keeps it with its ecpm, and turns it into a
 * ListItem for the caller. loadAd schedules the companion loadAd, whose listener stores the first
 * ad and calls onLoaded or onLoadFailed, after which isReady reports true. resolveItem needs a
 * loaded ad. It builds the item from the ad's text, images and view, and defers click registration
 * until a view binder arrives through pageSource. release drops the stored ad.
 */
package app.ads.sdk.adapter.kuaishou

import android.app.Activity
import app.ads.sdk.adapter.util.thread.TaskRunner
import app.ads.sdk.adapter.util.view.KsViewFactory
import app.log.AdLogger
import app.ads.sdk.base.model.AdRequest
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.ListItem
import app.ads.mediation.bidding.response.RequestParams2
import app.ui.ActivityHost as ShowParams
import app.layout.AdViewBinder
import ads.core.function.Consumer2
import app.ads.sdk.host.activity.ActivityHost
import app.ads.sdk.load.LoadParams
import app.net.timing.AbstractAdPresenter
import app.common.log.printLog
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsImage
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.model.AdExposureFailedReason
import com.t.n.StringDecoder
import app.decode.Base64Decryptor
import app.files.TextBuilders

/**
 * 快手信息流广告处理
 */
class AppHolder(private val config2: RequestParams2) : AbstractAdPresenter(config2) {

    /**
     * Set only by onNativeAdLoad and cleared by release; isReady and resolveItem depend on it.
     */
    private var nativeAd: KsNativeAd? = null
    private var ecpm: Int? = null

    override fun getConfig(): RequestParams2 = config2

    override fun loadAd(placementId: String, params: LoadParams?): Boolean {
        // Returns true at once and ignores params; the real outcome arrives later through
        // loadListener.
        TaskRunner.execute { loadAd(placementId, this) }
        return true
    }

    override fun isReady(): Boolean = nativeAd != null

    /**
     * Reports the loaded ad's ecpm, or -1 when no ad has been loaded.
     */
    override fun getLoadTimeout(): Int = ecpm ?: -1

    /**
     * Only when the config's secure flag is set does it report an exposure failure, with code 2
     * and the given ecpm as winEcpm. Reason and message are unused, and the result is true even if
     * no ad is loaded.
     */
    override fun check(ecpm: Int, reason: Int, message: String): Boolean {
        if (getConfig().secure) {
            val reportInfo = AdExposureFailedReason().apply { winEcpm = ecpm }
            nativeAd?.reportAdExposureFailed(2, reportInfo)
            return true
        }
        return false
    }

    /**
     * Same secure gate; the value is passed to the loaded ad as its bid ecpm.
     */
    override fun isEnabled(enabled: Int): Boolean {
        if (getConfig().secure) {
            nativeAd?.setBidEcpm(enabled)
            return true
        }
        return false
    }

    override fun getNativeData(request: AdRequest): ListItem {
        throw RuntimeException(StringDecoder.decode(byteArrayOf(), 4))
    }

    @Throws(CodedException::class)
    override fun resolveItem(request: AdRequest, showParams: ShowParams): ListItem {
        AdLogger.instance.printLog(TAG, StringDecoder.decode(byteArrayOf(), 86))
        // Fails with 500300 when no ad has been loaded yet.
        val ad = nativeAd ?: throw CodedException(500300, Base64Decryptor.decrypt(byteArrayOf(), 170))

        // Falls back to the host's current activity. If both are null, onAdError is reported
        // before the 500304 exception, so listeners also learn of the failure.
        val activity = showParams.activity ?: ActivityHost.getInstance().currentActivity
        if (activity == null) {
            onAdError(500304, Base64Decryptor.decrypt(byteArrayOf(), 93))
            throw CodedException(500304, StringDecoder.decode(byteArrayOf(), 133))
        }

        // 填充标题和描述
        val title = ad.productName ?: ""
        // Missing text fields become empty strings, so the ListItem never receives null text.
        val desc = ad.adDescription ?: ""
        val iconUrl = ad.appIconUrl ?: ""
        put(
            Base64Decryptor.decrypt(
                byteArrayOf(),
                116
            ), title
        )
        put(StringDecoder.decode(byteArrayOf(), 12), desc)

        // materialType 1 maps to style 3, and every other value maps to 1; for example,
        // materialType 2 gives style 1.
        val adStyle = if (ad.materialType == 1) 3 else 1
        AdLogger.instance.printLog(TAG, StringDecoder.decode(byteArrayOf(), 141) + ad.materialType)

        // 提取图片 URL
        val imgUrls = mutableListOf<String>()
        // A null image list leaves imgUrls empty instead of failing.
        ad.imageList?.forEach { img: KsImage ->
            imgUrls.add(img.imageUrl)
        }

        val view = KsViewFactory.createAdView(ad)
        val builder = StringBuilder()
        TextBuilders.appendInt(byteArrayOf(), 188, builder, adStyle)
        AdLogger.instance.printLog(TAG, builder.append(Base64Decryptor.decrypt(byteArrayOf(), 122)).append(view).toString())

        val listItem = ListItem(
            0, title, desc, view, adStyle,
            imgUrls, StringDecoder.decode(byteArrayOf(), 140), iconUrl
        )
        // tag carries the ad-source logo URL at index 0.
        listItem.tag = ad.getAdSourceLogoUrl(0)

        // Registration waits until the caller invokes pageSource with its binder, and it uses the
        // activity resolved above.
        listItem.pageSource = Consumer2 { viewBinder: AdViewBinder -> registerInteraction(ad, activity, this, viewBinder) }

        return listItem
    }

    private val loadListener: KsLoadManager.NativeAdListener = object : KsLoadManager.NativeAdListener {
        override fun onError(errorCode: Int, message: String?) {
            val builder = StringBuilder()
            TextBuilders.appendInt(byteArrayOf(), 122, builder, errorCode)
            AdLogger.instance.printLog(TAG, TextBuilders.appendString(byteArrayOf(), 86, builder, message))
            // A null or empty SDK message is replaced with fallback text before the failure is
            // reported.
            if (message.isNullOrEmpty()) onLoadFailed(
                errorCode,
                StringDecoder.decode(byteArrayOf(), 222)
            ) else onLoadFailed(errorCode, message)
        }

        override fun onNativeAdLoad(ads: List<KsNativeAd>?) {
            AdLogger.instance.printLog(TAG, StringDecoder.decode(byteArrayOf(), 255))
            // An empty result counts as a load failure with code 500300.
            if (ads.isNullOrEmpty()) {
                onLoadFailed(500300, Base64Decryptor.decrypt(byteArrayOf(), 115)); return
            }
            // Only the first ad is kept; the scene requests just one.
            nativeAd = ads[0]
            ecpm = nativeAd?.ecpm
            onLoaded(this@AppHolder)
        }
    }

    override fun release() {
        // Clearing the ad after super.release makes isReady false again.
        super.release(); nativeAd = null
    }

    companion object {
        val TAG: String = Base64Decryptor.decrypt(byteArrayOf(), 225)

        private fun loadAd(placementId: String, ecpmHolderANTHolder: AppHolder) {
            AdLogger.instance.printLog(TAG, Base64Decryptor.decrypt(byteArrayOf(), 68))
            // placementId must be numeric; otherwise toLong throws inside the background task and
            // no load callback fires.
            val scene = KsScene.Builder(placementId.toLong()).adNum(1).build()
            val loadManager = KsAdSDK.getLoadManager()
            // With no load manager available, the request is silently skipped.
            loadManager?.loadNativeAd(scene, ecpmHolderANTHolder.loadListener)
        }

        private fun registerInteraction(
            ad: KsNativeAd,
            activity: Activity,
            ecpmHolderAntHolder: AppHolder,
            binder: AdViewBinder
        ) {
            // Without a bottom container, no views are registered and clicks are never reported.
            binder.bottomContainer?.let { container ->
                ad.registerViewForInteraction(activity, container, binder.clickViews,
                    AdInteractionListenerImpl(ecpmHolderAntHolder))
            }
        }
    }
}
