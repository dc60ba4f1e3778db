/*
 * Loads a Pangle splash ad and feeds its events into the presenter lifecycle inherited from
 * AbstractAdPresenterLite. loadAd defers loadSplashAd through MainThreadRetryerImpl, and
 * loadSplashAd builds an AdSlot from the current activity's screen metrics and hands
 * AdLoaderFactory to TTAdNative. A successful render stores the ad in FallbackProvider, attaches
 * AdLoaderBase and reports onLoaded, while load or render failures report onLoadFailed. isReady,
 * showAd and the win/loss calls all depend on FallbackProvider, which release clears.
 */
package ad.reward.video

import ads.core.function.ExtraBundle
import ads.core.startup.tt.MainThreadRetryerImpl
import android.view.View
import android.view.ViewGroup
import app.activitytracker.ActivityTracker
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.reflect.AdConfigResolver
import app.log.TaggedLogger
import app.net.timing.AbstractAdPresenterLite
import app.proxy.activity.ProxyActivity
import app.sdk.internal.util.DisplayUtils
import app.security.text.codec.impl.StringCipher
import app.ui.ActivityHost
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.t.n.StringDecoder

/**
 * Bridges Pangle splash loading into the shared presenter lifecycle.
 */
class PlayerEventSource(params: RequestParams2) : AbstractAdPresenterLite(params) {

    /**
     * Holds the rendered splash ad. It is non-null only between a successful render and release,
     * and it gates isReady and showAd.
     */
    private var FallbackProvider: CSJSplashAd? = null
    /**
     * Replaced on each loadSplashAd call and cleared by release.
     */
    private var lastDrawNanos: TTAdNative? = null
    /**
     * Int read from the ad's media extra info on render success. It stays null if the value is
     * missing or not an Int, and then getLoadTimeout returns -1.
     */
    private var ActionButton: Int? = null

    /**
     * Attached to the ad only after render success, mapping show, click and close to onAdShow,
     * onAdClick and onAdClose.
     */
    private val AdLoaderBase = object : CSJSplashAd.SplashAdListener {
        override fun onSplashAdShow(ad: CSJSplashAd?) {
            TaggedLogger.d(StringCipher.decode(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 124))
            onAdShow()
        }

        override fun onSplashAdClick(ad: CSJSplashAd) {
            TaggedLogger.d(StringDecoder.decode(byteArrayOf(), 238), StringCipher.decode(byteArrayOf(), 116))
            onAdClick()
        }

        override fun onSplashAdClose(ad: CSJSplashAd?, type: Int) {
            TaggedLogger.d(StringDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 211))
            onAdClose()
        }
    }

    /**
     * Render callbacks, not onSplashLoadSuccess, decide whether the presenter becomes ready.
     */
    private val AdLoaderFactory = object : TTAdNative.CSJSplashAdListener {
        override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
            TaggedLogger.i(StringDecoder.decode(byteArrayOf(), 113), StringCipher.decode(byteArrayOf(), 126))
            // A null ad on render success is reported as failure 500300, so readiness never
            // happens without an ad.
            if (ad == null) {
                onLoadFailed(500300, StringDecoder.decode(byteArrayOf(), 84))
                return
            }
            // Extra info is recorded before the ad is stored and onLoaded fires.
            logExtraInfo(ad)
            val sourceObj = ad.mediaExtraInfo[StringDecoder.decode(byteArrayOf(), 104)]
            ActionButton = sourceObj as? Int
            FallbackProvider = ad
            // The event listener is set before onLoaded, so a show started from the loaded
            // callback still reports its events.
            ad.setSplashAdListener(AdLoaderBase)
            onLoaded()
        }

        override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
            TaggedLogger.i(
                StringDecoder.decode(byteArrayOf(), 197),
                "${StringCipher.decode(byteArrayOf(), 169)}${error?.code})${error?.msg}"
            )
            // When the error is null, it falls back to code 500302 and a fixed message.
            onLoadFailed(error?.code ?: 500302, error?.msg ?: StringDecoder.decode(byteArrayOf(), 26))
        }

        // Only logs, because readiness waits for the render callbacks.
        override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
            TaggedLogger.i(StringDecoder.decode(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 252))
        }

        override fun onSplashLoadFail(error: CSJAdError?) {
            TaggedLogger.e(
                StringCipher.decode(byteArrayOf(), 81),
                "${StringDecoder.decode(byteArrayOf(), 175)}${error?.code})${error?.msg}"
            )
            onLoadFailed(error?.code ?: 500302, error?.msg ?: StringCipher.decode(byteArrayOf(), 129))
        }
    }

    override fun isReady(): Boolean = FallbackProvider != null

    /**
     * Reports a loss with the price and reason to the stored ad only when the config's secure flag
     * is set. It returns that flag's value even when no ad is stored.
     */
    override fun check(price: Int, extra: Int, lossReason: String): Boolean {
        if (getConfig().secure) {
            FallbackProvider?.loss(price.toDouble(), lossReason, null)
            return true
        }
        return false
    }

    /**
     * Uses the same gating as check, but reports a win at the given price.
     */
    override fun isEnabled(price: Int): Boolean {
        if (getConfig().secure) {
            FallbackProvider?.win(price.toDouble())
            return true
        }
        return false
    }

    override fun loadAd(placementId: String, configMap: ExtraBundle?): Boolean {
        // Returns true at once, and the real outcome arrives later through AdLoaderFactory.
        MainThreadRetryerImpl.INSTANCE.runWhenReady { loadSplashAd(placementId) }
        return true
    }

    override fun showAd(request: EventRequest, context: ExtraBundle?, host: ActivityHost): Boolean {
        // Showing without a rendered ad reports failure 500300 and returns false.
        if (FallbackProvider == null) {
            onLoadFailed(500300, StringDecoder.decode(byteArrayOf(), 17))
            return false
        }
        val container = host.parent
        if (container != null) {
            val adView: View? = FallbackProvider?.splashView
            // The splash view is detached from its previous parent first, because addView rejects
            // a View that already has a parent. If host.parent is null, nothing is added but true
            // is still returned.
            val oldParent = adView?.parent as? ViewGroup
            oldParent?.removeView(adView)
            container.addView(adView)
        }
        return true
    }

    /**
     * Drops both references after the base release, so isReady turns false.
     */
    override fun release() {
        super.release()
        FallbackProvider = null
        lastDrawNanos = null
    }

    override fun getLoadTimeout(): Int = ActionButton ?: -1

    private fun loadSplashAd(placementId: String) {
        TaggedLogger.d(StringCipher.decode(byteArrayOf(), 195), StringCipher.decode(byteArrayOf(), 118))
        // Falls back to ProxyActivity's activity when no current activity is tracked.
        val tmActivity = ActivityTracker.instanceLazy.currentActivity ?: ProxyActivity.activityLazy
        lastDrawNanos = TTAdSdk.getAdManager().createAdNative(tmActivity)
        val screenWidth = DisplayUtils.getAppScreenWidth(tmActivity)
        val toolbarHeight = DisplayUtils.getToolbarHeightPx(tmActivity)
        // Uses the screen width and toolbar height in pixels for images and in dp for express
        // views. For example, a width of 1080 px at density 3 becomes 360 dp.
        val slot = AdSlot.Builder()
            .setCodeId(placementId)
            .setImageAcceptedSize(screenWidth, toolbarHeight)
            .setExpressViewAcceptedSize(
                DisplayUtils.pxToDp(tmActivity, screenWidth.toFloat()).toFloat(),
                DisplayUtils.pxToDp(tmActivity, toolbarHeight.toFloat()).toFloat()
            )
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .build()
        // Passes 12000 as the timeout argument of the SDK load call.
        lastDrawNanos?.loadSplashAd(slot, AdLoaderFactory, 12000)
    }

    // Records each non-empty text value resolved from the loaded ad object.
    private fun logExtraInfo(ad: Any?) {
        // Stops when the ad is null or AdConfigResolver finds nothing for its class. Each field is
        // stored through put only if it is non-empty.
        ad?.let { payload ->
            val info = AdConfigResolver.findConfigByClass(payload) ?: return@let
            if (info.address.isNotEmpty()) {
                put(StringCipher.decode(byteArrayOf(), 221), info.address)
            }
            if (info.phone.isNotEmpty()) {
                put(StringCipher.decode(byteArrayOf(), 28), info.phone)
            }
            if (info.name.isNotEmpty()) {
                put(StringDecoder.decode(byteArrayOf(), 119), info.name)
            }
            if (info.email.isNotEmpty()) {
                put(StringDecoder.decode(byteArrayOf(), 81), info.email)
            }
        }
    }

    companion object {
        @JvmField
        val TabConfig: String = StringDecoder.decode(byteArrayOf(), 141)
    }
}
