package app.sdk.ads.impl.loader

import app.ads.mediation.bidding.response.EventRequest
import app.cache.core.categoryOf as channelOf
import sdk.ads.api.AdStatus

/** What a slot's owner says of its ad kind. */
object AdTypes {
    /** The ad's format: the owner's ad type. */
    fun formatOf(status: AdStatus): String = status.errorCode.orEmpty()

    /** The request under which the ad kind's load results are handed on. */
    fun categoryOf(status: AdStatus): EventRequest = channelOf(status)
}
