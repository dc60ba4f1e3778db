package ads.core.function

/** The extras an ad is loaded or shown with. */
typealias ActivityHost = ExtraBundle
