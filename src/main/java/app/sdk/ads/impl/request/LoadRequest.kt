package app.sdk.ads.impl.request

import app.sdk.ads.api.config.request.AdRequest
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/** The request of an ad that a slot loader has loaded. */
class LoadRequest(ad: AdInstance, status: AdStatus, slotId: String) : AdRequest(ad, status, slotId)
