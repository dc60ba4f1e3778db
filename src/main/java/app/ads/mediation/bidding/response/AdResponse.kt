package app.ads.mediation.bidding.response

/** An ad source's answer to a request, named by the ad it carries. */
interface AdResponse {
    fun adName(): String
}
