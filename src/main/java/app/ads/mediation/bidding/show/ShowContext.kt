package app.ads.mediation.bidding.show

/** The host an ad is shown in. */
typealias ShowContext = app.ui.ActivityHost
