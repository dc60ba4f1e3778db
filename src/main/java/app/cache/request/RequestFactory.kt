package app.cache.request

import app.ads.mediation.bidding.response.RequestParams2
import app.cache.timer.CacheStore
import sdk.ads.api.AdStatus

object RequestFactory {

    fun create(adStatus: AdStatus, adUnit: String, payload: String, store: CacheStore): RequestParams2 {
        val info = store.biddingInfo

        val params = RequestParams2(
            adStatus,
            info.getDescription(),
            info.getDescription(),
            info.getBidPriceText()
        )
        params.aid = adUnit
        params.tag = info.getPlatformName()
        params.secure = info.isBiddingTypeNone()
        params.timestamp = info.getCachedCents().toLong()
        params.payload = payload
        params.typeInfo = info
        params.session = store.detail

        return params
    }
}
