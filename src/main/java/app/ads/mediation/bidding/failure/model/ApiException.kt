package app.ads.mediation.bidding.failure.model

/** A failed ad request: the [code] and message the mediation API answered with. */
open class ApiException(val code: Int, message: String) : Exception(message) {

    /** The code and the message, as the event reports read them. */
    fun errorInfo(): Pair<Int, String> = code to (message ?: "")
}
