/*
 * Builds request parameters for an ad unit from the bidding info and session held in a cache
 * store.
 */
package app.cache.request

import app.ads.mediation.bidding.response.RequestParams2
import app.cache.timer.CacheStore
import sdk.ads.api.AdStatus

object RequestFactory {

    fun create(adStatus: AdStatus, adUnit: String, payload: String, store: CacheStore): RequestParams2 {
        val info = store.biddingInfo

        // The info's description fills both the second and third constructor arguments, followed
        // by its bid price text.
        val params = RequestParams2(
            adStatus,
            info.description,
            info.description,
            info.bidPriceText
        )
        params.setAdUnit(adUnit)
        params.setTag(info.platformName)
        params.setSecure(info.isBiddingTypeNone)
        params.setTimestamp(info.cachedCents)
        params.setPayload(payload)
        params.setTypeInfo(info)
        params.setSession(store.session)

        return params
    }
}
