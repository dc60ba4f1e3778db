package app.ads.sdk.base.model

/** The request an ad is loaded or shown for. */
typealias AdRequest = app.ads.mediation.bidding.response.EventRequest
