package app.ads.sdk.common.show

/** The host an ad is shown in. */
typealias ShowContext = app.ui.ActivityHost
