package app.sdk.ads.impl.request

import app.sdk.ads.api.config.request.AdRequest

/** A [RequestCallback] that takes no action of its own; its users override what they hear. */
abstract class BaseRequestCallback : RequestCallback {
    override fun onFailed(request: AdRequest, reason: String) = Unit
    override fun onLoaded(request: AdRequest) = Unit
    override fun onCompleted(request: AdRequest) = Unit
}
