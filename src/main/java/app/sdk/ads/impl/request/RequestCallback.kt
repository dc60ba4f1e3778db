package app.sdk.ads.impl.request

import app.sdk.ads.api.config.request.AdRequest

/** Hears how a queued request ends: in its queue ([onLoaded]), used ([onCompleted]) or failed. */
interface RequestCallback {
    fun onFailed(request: AdRequest, reason: String)
    fun onLoaded(request: AdRequest)
    fun onCompleted(request: AdRequest)
}
