/*
 * Wraps a unified interstitial SDK ad in the TimedRequestTask lifecycle. loadAd schedules
 * loadAdOnUi, which picks a host activity, logs the request, builds a UnifiedInterstitialAD bound
 * to the shared listener, starts a full-screen load and keeps the ad in a single field. The
 * listener turns SDK callbacks into base-class calls such as onLoaded, onLoadFailed, onAdError,
 * onAdClick and onAdClose. showAd, isReady, the win and loss reports and getLoadTimeout all read
 * that field, so they have an ad only after a load has run, and release destroys it and clears it.
 */
package ad.gdt.interstitial

import app.activitytracker.ActivityTracker
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.ads.mediation.bidding.response.RequestParams2
import app.ads.mediation.bidding.response.EventRequest
import app.log.TaggedLogger
import app.net.timing.TimedRequestTask
import app.proxy.activity.ProxyActivity
import ads.core.config.LogLevel
import ads.core.function.ExtraBundle
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.t.n.StringDecoder

class InterstitialAdAdapter(private val host: RequestParams2) :
    TimedRequestTask(host) {
    companion object {
        @JvmField
        val tagName: String = StringDecoder.decode(byteArrayOf(), 106)

        private fun loadAdOnUi(widLicense: String, adapter: InterstitialAdAdapter) {
            // Without a tracked foreground activity the proxy activity hosts the ad
            val activityHost =
                ActivityTracker.instanceLazy.currentActivity ?: ProxyActivity.activityLazy
            // The decoded label depends on which host was chosen, so the log shows whether the
            // proxy activity was used.
            val str = if (activityHost == ProxyActivity.activityLazy) {
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254)
            } else {
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 37)
            }
            val logTarget = LogLevel.SharedStringStore.instance
            val logTag = StringDecoder.decode(byteArrayOf(), 153)
            val sb = StringBuilder()
            // Builds the log line in one StringBuilder: the slot id is appended first, then the
            // host label and a closing parenthesis.
            TextBuilders.appendStringLine(
                byteArrayOf(),
                53,
                sb,
                widLicense
            )
            TaggedLogger.log(
                logTarget,
                logTag,
                TextBuilders.appendStringCharPlain(byteArrayOf(), 143, sb, str, ')')
            )

            // This is reached only when both the tracked activity and the proxy activity are null.
            // The load fails at once with code 500304, and no SDK object is created.
            if (activityHost == null) {
                adapter.onLoadFailed(
                    500304,
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        118
                    )
                )
                return
            }
            // The ad is stored after loadFullScreenAD is called. Until this line runs, isReady
            // returns false and showAd reports an error.
            UnifiedInterstitialAD(activityHost, widLicense, adapter.listener).let {
                it.loadFullScreenAD()
                adapter.ad = it
            }
        }

    }

    /**
     * Holds the only SDK ad instance. A new load replaces it, and release destroys it and sets it
     * to null.
     */
    private var ad: UnifiedInterstitialAD? = null
    /**
     * One listener per adapter, passed to every ad this adapter creates. Its callbacks report back
     * through the enclosing task's methods.
     */
    private val listener = object : UnifiedInterstitialADListener {
        override fun onADOpened() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 163)
            )
        }

        override fun onADReceive() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 156)
            )
        }

        override fun onNoAD(error: AdError?) {
            // A null error is reported as code 0 with an empty message.
            val code = error?.errorCode ?: 0
            val msg = error?.errorMsg ?: ""
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 41),
                StringBuilder().let {
                    TextBuilders.appendIntBuiltTwo(
                        byteArrayOf(),
                        36,
                        it,
                        code
                    )
                    TextBuilders.appendStringPlain(
                        byteArrayOf(),
                        233,
                        it,
                        msg
                    ) }.toString())
            // A failure before loading completes is a load failure, afterwards an ad error
            when {
                !isLoaded() -> onLoadFailed(code, msg)
                else -> onAdError(code, msg)
            }
        }

        override fun onADExposure() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(), 200),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 240)
            )
            // Exposure reports through onAdLoaded2, which is separate from the onLoaded call made
            // on render success.
            this@InterstitialAdAdapter.onAdLoaded2()
        }

        override fun onADClosed() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(), 128),
                StringDecoder.decode(byteArrayOf(), 178)
            )
            this@InterstitialAdAdapter.onAdClose()
        }

        override fun onADLeftApplication() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(), 171),
                StringDecoder.decode(byteArrayOf(), 170)
            )
        }

        override fun onADClicked() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 234),
                StringDecoder.decode(byteArrayOf(), 233)
            )
            onAdClick()
        }

        override fun onRenderSuccess() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(), 238),
                StringDecoder.decode(byteArrayOf(), 3)
            )
            // Render success is the point where the task is marked loaded. onNoAD uses that state
            // to tell load failures from later ad errors.
            onLoaded()
        }

        override fun onRenderFail() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(), 53),
                StringDecoder.decode(byteArrayOf(), 36)
            )
            // Render failure always goes to onAdError with code -1, whether or not loading has
            // completed.
            onAdError(-1, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193))
        }

        override fun onVideoCached() {
            TaggedLogger.log(
                LogLevel.SharedStringStore.instance,
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 101)
            )
        }
    }

    override fun getConfig(): RequestParams2 {
        return host
    }

    override fun isReady(): Boolean {
        // Returns false when there is no ad. Otherwise it returns the SDK's own validity flag.
        return this.ad?.isValid ?: return false
    }

    override fun check(activity: Int, payload: Int, worker: String): Boolean {
        // The loss report is delegated with the current ad, which may be null, and its result is
        // returned unchanged.
        return  NativeAdViewFactory.reportLoss(this.ad, activity, payload, worker)
    }

    override fun loadAd(widLicense: String, ooo: ExtraBundle?): Boolean {
        // The load is only queued here and always returns true. The real outcome arrives later
        // through the listener callbacks.
        SharedInstance.INSTANCE.runWhenReady { loadAdOnUi(widLicense,this@InterstitialAdAdapter ) }
        return true
    }

    override fun showAd(widLicense: EventRequest, target: ExtraBundle?, host: app.ui.ActivityHost): Boolean {
        // Logs the value of getLoadTimeout, which is the ad's ecpm or -1.
        TaggedLogger.log(
            LogLevel.SharedStringStore.instance,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251),
            StringDecoder.decode(byteArrayOf(), 217) + getLoadTimeout()
        )
        // Showing needs both a loaded ad and a non-null activity from the host. When either is
        // missing, onAdError is raised with code -1 and false is returned.
        return if (this.ad != null) {
            val act = host.activity
            if (act != null) {
                this.ad?.showFullScreenAD(act)
                true
            } else {
                onAdError(
                    -1,
                    Base64Decryptor.decodeBase64Decrypt(
                        byteArrayOf(),
                        65
                    )
                )
                false
            }
        } else {
            onAdError(-1, StringDecoder.decode(byteArrayOf(), 166))
            false
        }
    }

    override fun isEnabled(value: Int) = run {
        // The SDK win notification is sent first. The result of reportWin is what this method
        // returns.
        this.ad?.sendWinNotification(value)
        NativeAdViewFactory.reportWin(this.ad, value)
    }

    override fun release() {
        // The base class is released before the ad is destroyed. Clearing the field afterwards
        // makes isReady return false and getLoadTimeout return -1.
        super.release()
        this.ad?.destroy()
        this.ad = null
    }

    override fun getLoadTimeout(): Int {
        // Returns the ad's ecpm, or -1 when no ad is held.
        return ad?.ecpm ?: -1
    }
}
