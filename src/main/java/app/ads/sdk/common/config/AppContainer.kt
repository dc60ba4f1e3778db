package app.ads.sdk.common.config

/** An adapter's configuration: the request parameters of its ad source. */
typealias AppContainer = app.ads.mediation.bidding.response.RequestParams2
