package app.sdk.ads.api.config

/** The kind of a slot load's report: the ad request's event ([app.ads.mediation.bidding.response.AdEvent]; a failed load is its FAILED). */
typealias ReportKind = app.ads.mediation.bidding.response.AdEvent
