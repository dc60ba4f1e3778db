package app.ads.mediation.request

/** The extras an ad request is loaded or shown with. */
typealias AdRequestInfo = ads.core.function.ExtraBundle
