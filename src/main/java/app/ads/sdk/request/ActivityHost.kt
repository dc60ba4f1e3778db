package app.ads.sdk.request

/** The extras an ad request is loaded with. */
typealias ActivityHost = ads.core.function.ExtraBundle
