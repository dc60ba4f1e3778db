package app.ads.sdk.load

/** The extras an ad is loaded with. */
typealias LoadParams = ads.core.function.ExtraBundle
