package app.ads.sdk.api.config

/** A session's settings are the request it was created for. */
typealias ActivityHost = app.ads.mediation.bidding.response.EventRequest
