/*
 * Decorates an AdListener so that the shared PlayerState's attached flag follows the ad. The flag
 * is set on load and cleared on failure or close, each before forwarding to the delegate, so the
 * delegate already sees the updated state. Clicks and impressions are forwarded without touching
 * the flag.
 */
package app.feature.player

class AdListenerWrapper(
    private val state: PlayerState,
    private val delegate: AdListener,
) : AdListener {
    override fun onAdLoaded(adSize: AdSize) {
        super.onAdLoaded(adSize)
        state.attached = true
        delegate.onAdLoaded(adSize)
    }

    override fun onAdFailed(code: Int, message: String) {
        super.onAdFailed(code, message)
        state.attached = false
        delegate.onAdFailed(code, message)
    }

    override fun onAdClicked() {
        delegate.onAdClicked()
    }

    override fun onAdClosed() {
        state.attached = false
        delegate.onAdClosed()
    }

    override fun onAdImpression() {
        delegate.onAdImpression()
    }
}
