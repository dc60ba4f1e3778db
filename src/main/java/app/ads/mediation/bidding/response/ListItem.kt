package app.ads.mediation.bidding.response

/** The adapters' name for a native ad's display data: the same class as [Options]. */
typealias ListItem = Options
