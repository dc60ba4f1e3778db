/*
 * Pairs a bidding info with its ad detail as one immutable value.
 */
package app.cache.timer

import ad.bidding.info.AdDetail
import ad.bidding.info.BiddingInfo

class CacheStore(
    val biddingInfo: BiddingInfo,
    val detail: AdDetail,
)
