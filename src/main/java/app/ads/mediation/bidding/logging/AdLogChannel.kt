package app.ads.mediation.bidding.logging

import app.log.TaggedLogger

/** The ad adapters' log channels. */
object AdLogChannel {
    @JvmField
    val DEFAULT: TaggedLogger = TaggedLogger()
}
