/*
 * Loads one Pangle native express ad and hands it to the mediation layer as a list item whose real
 * view is attached later. loadAd defers the companion loadAd through MainThreadRetryerImpl. That
 * builds an AdSlot and reports to loadListener, which stores the first ad, its price and the
 * interaction listener, then calls onLoaded. getNativeData renders the stored ad and returns a
 * ListItem whose pageSource moves the express view into the binder's bottom container. Bidding
 * results reach the SDK only when requestConfig.secure is set.
 */
package ad.reward.video

import ads.core.function.ExtraBundle
import ads.core.function.Consumer2
import ads.core.startup.tt.MainThreadRetryerImpl
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.activitytracker.ActivityTracker
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.ListItem
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.reflect.AdConfigResolver
import app.strings.builder.impl.DecodedAppender as StringAppender
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.layout.AdViewBinder
import app.net.timing.AbstractAdPresenter
import app.process.AppContext
import app.process.DisplayUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.t.n.StringDecoder

/**
 * Function: 穿山甲信息流模板广告适配器
 */
class NativeExpressAdAdapter(private val requestConfig: RequestParams2) : AbstractAdPresenter(requestConfig) {

    /**
     * Set only by loadListener. While non-null, isReady is true; getNativeData throws without it.
     */
    private var expressAd: TTNativeExpressAd? = null
    private var adNative: TTAdNative? = null
    /**
     * Read from the ad's media extra info with as? Int, so it stays null when the entry is missing
     * or is not an Int.
     */
    private var price: Int? = null

    override fun isReady(): Boolean = expressAd != null

    override fun getConfig(): RequestParams2 = requestConfig

    /**
     * Always returns true at once; the request starts when MainThreadRetryerImpl runs the block,
     * and the result arrives through onLoaded or onLoadFailed.
     */
    override fun loadAd(tagId: String, extra: ExtraBundle?): Boolean {
        MainThreadRetryerImpl.INSTANCE.runWhenReady {
            loadAd(this, tagId)
        }
        return true
    }

    /**
     * Falls back to -1 when no price was found.
     */
    override fun getLoadTimeout(): Int = price ?: -1

    /**
     * Render results go to interactionListener, which only logs them.
     */
    @Throws(CodedException::class)
    override fun getNativeData(request: EventRequest): ListItem {
        LogLevel.log(StringDecoder.decode(byteArrayOf(), 42), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112))
        // Uses the same code, 500300, that loadListener uses for an empty load.
        val adData = expressAd ?: throw CodedException(500300, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 212))
        
        adData.render()
        // The !! throws a NullPointerException if the SDK has no view.
        val nativeView = adData.getExpressAdView()!!
        // The item carries only a hidden placeholder; the express view is added when pageSource
        // runs.
        val wrapper = View(nativeView.context).apply { visibility = View.GONE }
        
        return ListItem(0, "", "", wrapper, 4, null, "", "").apply {
            spanCount = DisplayUtils.dpToPx(spanCount.toFloat())
            spanCount = DisplayUtils.dpToPx(position.toFloat())
            // The lambda captures nativeView, adData and this item, so attaching later needs only
            // the binder.
            pageSource = Consumer2 { binder: AdViewBinder -> attachExpressView(nativeView, adData, this, binder) }
        }
    }

    /**
     * Reports a loss when secure is set, passing paramType as a double and winAdn. It returns true
     * even when no ad is stored; otherwise it returns false and sends nothing.
     */
    override fun check(paramType: Int, bidType: Int, winAdn: String): Boolean {
        var handled = false
        if (requestConfig.secure) {
            expressAd?.loss(paramType.toDouble(), winAdn, null)
            handled = true
        }
        return handled
    }

    /**
     * Reports a win at price when secure is set, with the same return rule as check.
     */
    override fun isEnabled(price: Int): Boolean {
        var handled = false
        if (requestConfig.secure) {
            expressAd?.win(price.toDouble())
            handled = true
        }
        return handled
    }

    override fun release() {
        super.release()
        expressAd?.destroy()
        adNative = null
    }

    /**
     * Does nothing for null data or when no config is found. Otherwise each non-empty address or
     * phone is stored with put.
     */
    private fun handleAdData(data: Any?) {
        data?.let { raw ->
            AdConfigResolver.findConfigBySuperclass(raw)?.let { config ->
                if (config.address.length > 0) put(StringDecoder.decode(byteArrayOf(), 142), config.address)
                if (config.phone.length > 0) put(StringDecoder.decode(byteArrayOf(), 0), config.phone)
            }
        }
    }

    /**
     * Picking a dislike option fires the item's click listener with the item's view; onShow and
     * onCancel only log.
     */
    class DislikeCallback(val listItem: ListItem) : TTAdDislike.DislikeInteractionCallback {
        override fun onShow() {
            LogLevel.log(tag, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208))
        }

        override fun onSelected(position: Int, value: String, enforce: Boolean) {
            val builder = StringBuilder()
            StringAppender.appendIntBuiltTwo(byteArrayOf(), 96, builder, position)
            LogLevel.log(
                tag,
                builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 99)).append(enforce).append(']').toString()
            )
            // Nothing happens when the item has no click listener.
            listItem.clickListener?.onClick(listItem.view)
        }

        override fun onCancel() {
            LogLevel.log(tag, StringDecoder.decode(byteArrayOf(), 43))
        }
    }

    /**
     * Forwards dismiss, show and click to the presenter callbacks; render success or failure is
     * only logged, never reported as a load failure.
     */
    private val interactionListener = object : TTNativeExpressAd.AdInteractionListener {
        override fun onAdDismiss() {
            LogLevel.log(tag, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10))
            onAdClose()
        }

        override fun onAdShow(view: View, type: Int) {
            LogLevel.log(tag, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 163))
            onAdShow()
        }

        override fun onAdClicked(view: View, type: Int) {
            LogLevel.log(tag, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 223))
            onAdClick()
        }

        override fun onRenderFail(view: View, message: String, errorCode: Int) {
            LogLevel.log(tag, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 92))
        }

        override fun onRenderSuccess(view: View, width: Float, height: Float) {
            LogLevel.log(tag, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136))
        }
    }

    private val loadListener = object : TTAdNative.NativeExpressAdListener {
        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            // A null or empty list counts as a failed load with code 500300.
            if (ads.isNullOrEmpty()) {
                onLoadFailed(500300, StringDecoder.decode(byteArrayOf(), 65))
                return
            }
            // Only the first ad is used; the slot asks for one.
            val bestAd = ads[0]
            handleAdData(bestAd)
            price = bestAd?.getMediaExtraInfo()?.get(StringDecoder.decode(byteArrayOf(), 185)) as? Int
            // Assigned before onLoaded so isReady is already true inside that callback.
            expressAd = bestAd
            bestAd?.setExpressInteractionListener(interactionListener)
            onLoaded(this@NativeExpressAdAdapter)
        }

        override fun onError(code: Int, message: String?) {
            // Empty or null SDK messages are replaced with fixed text, and the SDK code is kept.
            if (message.isNullOrEmpty()) {
                onLoadFailed(code, StringDecoder.decode(byteArrayOf(), 116))
            } else {
                onLoadFailed(code, message)
            }
        }
    }

    companion object {
        /**
         * Shared by the adapter's listeners and DislikeCallback for logging.
         */
        val tag = StringDecoder.decode(byteArrayOf(), 5)

        private fun loadAd(slot: NativeExpressAdAdapter, tagId: String) {
            LogLevel.log(tag, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 74))
            // Each call creates a new TTAdNative, replacing any earlier one on the adapter.
            slot.adNative = TTAdSdk.getAdManager().createAdNative(AppContext.context)
            // Asks for one ad with accepted express size 380 by 0 and image size 640 by 320.
            val templateSlot = AdSlot.Builder().setCodeId(tagId).setExpressViewAcceptedSize(380.0f, 0.0f).setImageAcceptedSize(640, 320).setAdCount(1).build()
            slot.adNative?.loadNativeExpressAd(templateSlot, slot.loadListener)
        }

        /**
         * Returns quietly when the binder has no bottom container.
         */
        private fun attachExpressView(wrappedView: View, rawAd: TTNativeExpressAd, listItem: ListItem, binder: AdViewBinder) {
            val container = binder.bottomContainer ?: return
            // -1 is MATCH_PARENT for both width and height.
            val lp = FrameLayout.LayoutParams(-1, -1)
            (wrappedView.parent as ViewGroup?)?.removeView(wrappedView)
            // The view was detached from any old parent first, since Android throws when adding a
            // view that already has one.
            container.addView(wrappedView, lp)
            
            // The dislike callback is set only when a current activity exists.
            ActivityTracker.instanceLazy.currentActivity?.let { activity ->
                rawAd.setDislikeCallback(activity, DislikeCallback(listItem))
            }
        }
    }
}
