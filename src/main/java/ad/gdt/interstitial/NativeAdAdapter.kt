/*
 * Adapts one native unified ad from the com.qq.e SDK to the AbstractAdPresenter contract. loadAd
 * defers a request through SharedInstance, the companion's loadAd creates a NativeUnifiedAD asking
 * for one ad, and unifiedListener stores the first returned item in adData and reports load
 * success or failure to the presenter. getNativeData turns adData into a ListItem and attaches
 * eventListener so clicks, exposures and errors reach the presenter. The ListItem's pageSource
 * binds the ad to the host's views later. release destroys adData and clears both references, so
 * isReady turns false.
 */
package ad.gdt.interstitial

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.mediation.bidding.response.RequestParams2 as AdHost
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.ListItem
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.files.TextBuilders
import app.layout.AdViewBinder
import app.log.TaggedLogger
import app.net.timing.AbstractAdPresenter
import app.process.AppContext
import ads.core.function.ExtraBundle
import ads.core.function.Consumer2
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.t.n.StringDecoder

class NativeAdAdapter(private val context: AdHost) : AbstractAdPresenter(context) {
    /**
     * Set only by the load callback and cleared by release; every reporting method reads it and
     * tolerates null.
     */
    private var adData: NativeUnifiedADData? = null
    /**
     * Assigned after the request is started; onADLoaded checks it to decide between onLoaded and
     * onLoadFailed.
     */
    private var nativeAd: NativeUnifiedAD? = null

    /**
     * Built once per adapter on first bind: wrap_content in both directions (-2), gravity
     * bottom|end (8388693), used by bindAdToView.
     */
    private val lazyLayoutParams: Lazy<FrameLayout.LayoutParams> = lazy {
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.gravity = 8388693
        layoutParams
    }

    private val layoutParams: FrameLayout.LayoutParams
        get() = lazyLayoutParams.value

    private val unifiedListener = object : NativeADUnifiedListener {
        override fun onADLoaded(list: List<NativeUnifiedADData?>?) {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 5), StringBuilder().append(StringDecoder.decode(byteArrayOf(), 40)).append(list?.size).toString())
            // Keeps only the first element; a null list stores null, so isReady stays false.
            setAdData(this@NativeAdAdapter, list?.get(0))
            if (getNativeAd(this@NativeAdAdapter) != null) {
                // Success is decided by whether the NativeUnifiedAD reference is set, not by the
                // stored item.
                super@NativeAdAdapter.onLoaded(this@NativeAdAdapter)
            } else {
                super@NativeAdAdapter.onLoadFailed(-1, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93))
            }
        }

        // A null error is forwarded as code 0 with an empty message.
        override fun onNoAD(adError: AdError?) {
            val errorCode = adError?.errorCode ?: 0
            val errorMsg = adError?.errorMsg ?: ""
            val tag = StringDecoder.decode(byteArrayOf(), 234)
            val builder = StringBuilder()
            TextBuilders.appendLabeledCode(byteArrayOf(), 42, builder, errorCode)
            TaggedLogger.log(LogLevel.SharedStringStore.instance, tag, TextBuilders.appendLabeledTextAndBuild(byteArrayOf(), 112, builder, errorMsg))
            super@NativeAdAdapter.onLoadFailed(errorCode, errorMsg)
        }
    }

    /**
     * Registered on the ad data in getNativeData; before that call none of these callbacks reach
     * the presenter.
     */
    private val eventListener = object : NativeADEventListener {
        override fun onADClicked() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 223), StringDecoder.decode(byteArrayOf(), 151))
            super@NativeAdAdapter.onAdClick()
        }

        override fun onADError(adError: AdError?) {
            val errorCode = adError?.errorCode ?: 0
            val errorMsg = adError?.errorMsg ?: ""
            val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 24)
            val builder = StringBuilder()
            TextBuilders.appendLabeledNumber(byteArrayOf(), 69, builder, errorCode)
            TaggedLogger.log(LogLevel.SharedStringStore.instance, tag, TextBuilders.appendLabelAndBuild(byteArrayOf(), 78, builder, errorMsg))
            super@NativeAdAdapter.onAdError(errorCode, errorMsg)
        }

        override fun onADExposed() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48))
            // Exposure is forwarded through onAdLoaded2 rather than onLoaded, which the load
            // callback already used.
            super@NativeAdAdapter.onAdLoaded2()
        }

        // Status changes are only logged; the presenter is not notified.
        override fun onADStatusChanged() {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 107), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193))
        }
    }

    override fun isReady(): Boolean {
        // False both when no ad is held and when the SDK reports the held ad as no longer valid.
        return adData?.isValid == true
    }

    override fun check(type: Int, code: Int, reason: String): Boolean {
        // Passes adData even when it is null; the factory decides what that means.
        return NativeAdViewFactory.reportLoss(adData, type, code, reason)
    }

    override fun getConfig(): AdHost {
        return context
    }

    override fun isEnabled(type: Int): Boolean {
        return NativeAdViewFactory.reportWin(adData, type)
    }

    override fun loadAd(adUnitId: String, extra: ExtraBundle?): Boolean {
        // Returns true at once; the real outcome arrives later through unifiedListener's onLoaded
        // or onLoadFailed.
        SharedInstance.INSTANCE.runWhenReady { loadAd(adUnitId, this) }
        return true
    }

    override fun release() {
        // Base cleanup runs first, then the SDK object is destroyed and both references dropped so
        // a later getNativeData throws.
        super.release()
        adData?.destroy()
        adData = null
        nativeAd = null
    }

    override fun getLoadTimeout(): Int {
        // Returns the held ad's ecpm value, or -1 when nothing is loaded.
        return adData?.ecpm ?: -1
    }

    override fun getNativeData(adUnitId: EventRequest): ListItem {
        // Fails with code 500300 when called before a successful load or after release.
        val nativeUnifiedADData = adData ?: throw CodedException(500300, StringDecoder.decode(byteArrayOf(), 127))
        // Null text fields become empty strings so ListItem never receives null; only buttonText
        // gets a fixed fallback label.
        var title = nativeUnifiedADData.title
        if (title == null) {
            title = ""
        }
        var desc = nativeUnifiedADData.desc
        if (desc == null) {
            desc = ""
        }
        var iconUrl = nativeUnifiedADData.iconUrl
        if (iconUrl == null) {
            iconUrl = ""
        }
        var buttonText = nativeUnifiedADData.buttonText
        if (buttonText == null) {
            buttonText = StringDecoder.decode(byteArrayOf(), 166)
        }
        put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54), title)
        put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 152), desc)
        // Maps the SDK pattern to a local style: pattern 1 or 3 gives style 2, pattern 2 gives
        // style 3, and any other value, such as 4, gives style 1.
        val layoutStyle = when (nativeUnifiedADData.adPatternType) {
            1, 3 -> 2
            2 -> 3
            else -> 1
        }
        val imgList = nativeUnifiedADData.imgList
        val adView = NativeAdViewFactory.createAdView(nativeUnifiedADData)
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 0)
        val builder = StringBuilder()
        TextBuilders.appendLabeledNumber(byteArrayOf(), 74, builder, layoutStyle)
        TaggedLogger.log(LogLevel.SharedStringStore.instance, tag, builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124)).append(adView).toString())
        // Hooked up here so events are delivered only for ads that were actually handed out.
        nativeUnifiedADData.setNativeAdEventListener(eventListener)
        val listItem = ListItem(0, title, desc, adView, layoutStyle, imgList, buttonText, iconUrl)
        // Binding is deferred until the host supplies an AdViewBinder; the lambda captures the
        // current ad data and request.
        listItem.pageSource = Consumer2 { bindAdToContainer(adUnitId, nativeUnifiedADData, this@NativeAdAdapter, it) }
        return listItem
    }

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129)

        private fun loadAd(
            unitId: String,
            client: NativeAdAdapter
        ) {
            val tag = StringDecoder.decode(byteArrayOf(), 46)
            val builder = StringBuilder()
            TaggedLogger.log(LogLevel.SharedStringStore.instance, tag, TextBuilders.appendLabelAndBuild(byteArrayOf(), 27, builder, unitId))
            // Uses the application context and asks the SDK for exactly one ad.
            val nativeAdClient = NativeUnifiedAD(AppContext.context, unitId, client.unifiedListener).apply {
                loadData(1)
            }
            client.nativeAd = nativeAdClient
        }

        private fun bindAdToContainer(
            request: EventRequest,
            nativeUnifiedAdData: NativeUnifiedADData,
            client: NativeAdAdapter,
            binder: AdViewBinder
        ) {
            // Nothing is bound when there is no bottom container or it has no children; the cause
            // is only logged.
            val viewGroup: ViewGroup? = binder.getBottomContainer()
            if (viewGroup == null) {
                TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 228), StringDecoder.decode(byteArrayOf(), 143))
                return
            }
            if (viewGroup.childCount <= 0) {
                TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 210))
                return
            }
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 110) + viewGroup.childCount)
            // Move the existing children into a NativeAdContainer before binding the ad
            val arrayList = ArrayList<View>()
            // Children are copied first because removing them while indexing would shift
            // positions.
            for (i in 0 until viewGroup.childCount) {
                val childAt = viewGroup.getChildAt(i)
                arrayList.add(childAt)
            }
            // The views must lose their old parent before addView, since an Android view can have
            // only one parent.
            viewGroup.removeAllViews()
            val nativeAdContainer = NativeAdContainer(request.resolveContext())
            for (view in arrayList) {
                nativeAdContainer.addView(view)
            }
            // The wrapper fills the original container (-1 is match_parent), so the moved views
            // keep their visible area.
            viewGroup.addView(nativeAdContainer, FrameLayout.LayoutParams(-1, -1))
            // The SDK attaches to the wrapper with the shared bottom|end params and the binder's
            // click views.
            nativeUnifiedAdData.bindAdToView(request.resolveContext(), nativeAdContainer, client.layoutParams, binder.getClickViews())
        }

        private fun setAdData(
            client: NativeAdAdapter,
            data: NativeUnifiedADData?
        ) {
            client.adData = data
        }

        private fun getNativeAd(
            client: NativeAdAdapter
        ): NativeUnifiedAD? {
            return client.nativeAd
        }
    }
}
