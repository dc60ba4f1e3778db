package app.sdk.ads.impl.request

import app.sdk.ads.api.config.request.AdRequest
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/** A request that failed with the error [code] it carries. */
class CodedRequest(ad: AdInstance, status: AdStatus, slotId: String, private val code: Int) :
    AdRequest(ad, status, slotId) {
    fun errorCode(): Int = code
}
