package app.ads.sdk.api.config

/** A session's state is the last event of its ad request. */
typealias SessionState = app.ads.mediation.bidding.response.AdEvent
