/*
 * Ad lifecycle callbacks; load and failure default to no-ops, the others must be implemented.
 */
package app.feature.player

interface AdListener {
    fun onAdLoaded(adSize: AdSize) {}
    fun onAdFailed(code: Int, message: String) {}
    fun onAdClicked()
    fun onAdClosed()
    fun onAdImpression()
}
