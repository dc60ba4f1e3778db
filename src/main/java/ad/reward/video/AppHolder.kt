/*
 * Adapts one feed ad from the ByteDance ad SDK to the mediation presenter contract. loadAd asks
 * the SDK for a single ad on a later task, and feedAdListener reports the result back through
 * onLoaded or onLoadFailed. Once loaded, the ad is kept in feedAd, which getNativeData turns into
 * a ListItem. That item's pageSource later registers the bound views, and interactionListener then
 * forwards shows and clicks. Bidding results are passed to the same ad through check and
 * isEnabled, and destroy releases it.
 */
package ad.reward.video

import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.t.n.StringDecoder
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.ListItem
import app.ads.mediation.bidding.response.RequestParams2
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.files.TextBuilders
import app.layout.AdViewBinder
import app.log.TaggedLogger
import app.net.timing.AbstractAdPresenter
import app.net.timing.TimedTaskBase
import app.process.AppContext
import app.ads.reflect.AdConfigResolver
import ads.core.function.ExtraBundle
import ads.core.function.Consumer2
import ads.core.startup.tt.FeedAdRenderer

class AppHolder(private val container: RequestParams2) : AbstractAdPresenter(container) {
    /**
     * Created anew on each load and cleared in destroy.
     */
    private var adNative: TTAdNative? = null
    /**
     * Filled from the loaded ad's media extra info and returned by getLoadTimeout.
     */
    private var adCode: Int? = null
    /**
     * Set only after a successful load; every later step reads it, and isReady depends on it being
     * non-null.
     */
    private var feedAd: TTFeedAd? = null

    override fun getConfig(): RequestParams2 = container

    /**
     * Returns true before any request is made, because the request runs on TimedTaskBase.runLater
     * and the outcome arrives only through feedAdListener.
     */
    override fun loadAd(code: String, extra: ExtraBundle?): Boolean {
        val holder = this
        TimedTaskBase.runLater {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 147), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 56))
            val context: Context = AppContext.context
            holder.adNative = TTAdSdk.getAdManager().createAdNative(context)
            // Requests exactly one ad, so only the first list entry is ever used.
            val slot = AdSlot.Builder()
                .setCodeId(code)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build()
            val native = holder.adNative
            native?.loadFeedAd(slot, holder.feedAdListener)
        }
        return true
    }

    /**
     * Property initializers run in the constructor, so this listener already exists by the time
     * loadAd schedules its request.
     */
    private val feedAdListener = object : TTAdNative.FeedAdListener {
        override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 30))
            // A null or empty list counts as a failure, and neither feedAd nor onLoaded is
            // touched.
            if (ads == null || ads.isEmpty()) {
                onLoadFailed(500300, StringDecoder.decode(byteArrayOf(), 180))
                return
            }
            val ad = ads[0]
            bindTextFields(ad)
            // Only an Int value is kept, so a missing or non-Int entry makes adCode null and
            // getLoadTimeout return -1.
            adCode = when (val ti = ad?.mediaExtraInfo?.get(StringDecoder.decode(byteArrayOf(), 162))) {
                is Int -> ti
                else -> null
            }
            // feedAd is assigned before onLoaded so that a caller reacting to onLoaded already
            // sees isReady as true.
            feedAd = ad
            onLoaded(this@AppHolder)
        }

        override fun onError(code: Int, message: String?) {
            val append = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 242, append, code)
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208), TextBuilders.appendDecodedAndBuild(byteArrayOf(), 96, append, message))
            // A null or empty SDK message is replaced with a fixed text, so onLoadFailed always
            // gets a non-empty reason.
            if (message != null && message.isNotEmpty()) {
                onLoadFailed(code, message)
            } else {
                onLoadFailed(code, StringDecoder.decode(byteArrayOf(), 166))
            }
        }
    }

    /**
     * Builds the list item that the host renders. It throws CodedException if no ad has loaded, so
     * callers should check isReady first.
     */
    override fun getNativeData(request: EventRequest): ListItem {
        TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 74), StringDecoder.decode(byteArrayOf(), 204))
        val ttFeedAd = feedAd ?: throw CodedException(500300, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 145))
        val actionImageUrl: String
        val imageUrls = ArrayList<String>()
        // Missing title, description or icon become empty strings, so the ListItem never holds
        // nulls for them.
        val title = ttFeedAd.title ?: ""
        val description = ttFeedAd.description ?: ""
        actionImageUrl = ttFeedAd.icon?.imageUrl ?: ""
        val actionText = ttFeedAd.buttonText ?: StringDecoder.decode(byteArrayOf(), 70)
        // Map the SDK image mode to the item layout type
        val layout = when (ttFeedAd.imageMode) {
            // For example, image mode 5 gives layout 3, mode 4 gives 2, and any other mode, such
            // as 3, gives 1.
            5 -> 3
            4 -> 2
            else -> 1
        }
        val imgList = ttFeedAd.imageList
        if (imgList != null && imgList.isNotEmpty()) {
            imgList.forEach {
                TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 70) + it.imageUrl)
                imageUrls.add(it.imageUrl)
            }
        }
        // The numeric interaction type is stored as its decimal text, for example 4 becomes "4".
        val infoTypeName = ttFeedAd.interactionType.toString()
        put(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 192), title)
        put(StringDecoder.decode(byteArrayOf(), 177), description)
        put(StringDecoder.decode(byteArrayOf(), 96), infoTypeName)
        val contentView = FeedAdRenderer.createAdView(ttFeedAd)
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 67, builder, layout)
        TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 164), builder.append(StringDecoder.decode(byteArrayOf(), 34)).append(contentView).toString())
        val ad = ListItem(0, title, description, contentView, layout, imageUrls, actionText, actionImageUrl)
        ad.tag = ttFeedAd.adLogo
        // View registration is deferred until the host supplies an AdViewBinder, because the SDK
        // needs the real container views.
        ad.pageSource = Consumer2 { binder: AdViewBinder ->
            registerClickViews(this, binder)
        }
        return ad
    }

    /**
     * Routes SDK show and click events to the base presenter. Both click kinds count as one click.
     */
    private val interactionListener = object : TTNativeAd.AdInteractionListener {
        override fun onAdShow(ad: TTNativeAd?) {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 117), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 158))
            this@AppHolder.onAdShow()
        }

        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 161), StringDecoder.decode(byteArrayOf(), 98))
            onAdClick()
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 48))
            onAdClick()
        }
    }

    /**
     * Takes extra fields from whatever config AdConfigResolver matches for the ad object. It
     * stores only non-empty address and phone values, and does nothing if no config is found.
     */
    private fun bindTextFields(ttObj: Any?) {
        val info = ttObj?.let {
            AdConfigResolver.findConfigBySuperclass(it)
        } ?: return
        if (info.address.isNotEmpty()) {
            put(StringDecoder.decode(byteArrayOf(), 182), info.address)
        }
        if (info.phone.isNotEmpty()) {
            put(StringDecoder.decode(byteArrayOf(), 63), info.phone)
        }
    }

    /**
     * Registration needs a bottom container that already has children; otherwise it logs and
     * returns without registering anything.
     */
    private fun registerClickViews(back: AppHolder, vb: AdViewBinder) {
        val adContainForListener = vb.bottomContainer ?: run {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 180))
            return
        }
        if (adContainForListener.childCount <= 0) {
            TaggedLogger.log(LogLevel.SharedStringStore.instance, StringDecoder.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 17))
            return
        }
        // The close view is passed only when the binder has one, and each case picks the matching
        // SDK overload.
        if (vb.closeView == null) {
            back.feedAd?.registerViewForInteraction(adContainForListener, vb.clickViews, vb.skipViews, back.interactionListener)
        } else {
            back.feedAd?.registerViewForInteraction(adContainForListener, vb.clickViews, vb.skipViews, vb.closeView, back.interactionListener)
        }
    }

    override fun getLoadTimeout(): Int = adCode ?: -1

    override fun isReady(): Boolean = feedAd != null

    /**
     * Non-secure containers skip loss reporting and return false; otherwise the loss goes to the
     * ad with maxPrice converted to a double.
     */
    override fun check(maxPrice: Int, code: Int, payload: String): Boolean {
        if (!container.secure) return false
        feedAd?.loss(maxPrice.toDouble(), payload, null)
        return true
    }

    /**
     * Reports a win with maxPrice when the container is secure, and returns false without
     * reporting when it is not.
     */
    override fun isEnabled(maxPrice: Int): Boolean {
        if (!container.secure) return false
        feedAd?.win(maxPrice.toDouble())
        return true
    }

    /**
     * The base class is torn down first, then the SDK loader reference is dropped and the held ad
     * is destroyed.
     */
    override fun destroy() {
        super.destroy()
        adNative = null
        feedAd?.destroy()
    }

    companion object {
        @JvmField val StringTable: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 239)
    }
}
