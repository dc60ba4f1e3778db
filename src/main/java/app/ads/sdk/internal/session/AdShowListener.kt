/*
 * Adapts an ad SDK's show callbacks. Each callback is optionally logged by its event name, and
 * onAdError, onAdClose and onAdFinish also end the show. The finished flag lets only the first of
 * those reach onShowFinished; later ends are ignored.
 */
package app.ads.sdk.internal.session

import app.ads.mediation.bidding.response.AdEvent
import app.ads.sdk.common.log.LogTags
import com.t.n.StringDecoder
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import sdk.ads.api.instance.AdListener

/**
 * Follows one show of an ad and reports its end once: closed (or finished), or failed with the
 * SDK's code and message.
 */
abstract class AdShowListener : AdListener {

    private val logger = Logger2.create(LogTags.tag(StringDecoder.decode(byteArrayOf(), 58)))

    /**
     * Off by default; setVerbose turns on the debug trace of every callback.
     */
    private var verbose = false

    private var finished = false

    fun setVerbose(verbose: Boolean) {
        this.verbose = verbose
    }

    /** Called once, when the show ended in [state]. */
    abstract fun onShowFinished(state: AdEvent, code: Int, message: String)

    private fun trace(event: String) {
        if (verbose) logger.debug(event)
    }

    private fun finish(state: AdEvent, code: Int, message: String) {
        // For example, onAdFinish followed by onAdClose reports completed once, with code 0 and an
        // empty message.
        if (finished) return
        finished = true
        onShowFinished(state, code, message)
    }

    override fun onAdLoaded2() = trace(AdEvent.capacity.name)

    override fun onAdError(errorCode: Int, msg: String?) {
        trace(AdEvent.showError.name)
        finish(AdEvent.showError, errorCode, msg ?: "")
    }

    override fun onAdShow() = trace(AdEvent.surface.name)

    override fun onAdClick() = trace(AdEvent.clicked.name)

    override fun onAdClose() {
        trace(AdEvent.completed.name)
        finish(AdEvent.completed, 0, "")
    }

    override fun onAdComplete() = trace(AdEvent.rewarded.name)

    /**
     * A skip is logged as completed but does not end the show; a later close or finish does.
     */
    override fun onAdSkip() = trace(AdEvent.completed.name)

    override fun onAdFinish() {
        trace(AdEvent.completed.name)
        finish(AdEvent.completed, 0, "")
    }
}
