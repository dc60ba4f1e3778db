package app.ads.mediation.bidding.response

/** Receives an ad's callbacks for one placement. */
interface AdCallbackHub {
    fun placementId(): String
}
