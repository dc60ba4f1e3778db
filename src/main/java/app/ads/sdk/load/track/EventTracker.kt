package app.ads.sdk.load.track

import app.analytics.events5.EventReporter
import app.ads.mediation.bidding.response.EventRequest
import ad.bidding.info.AdGroup
import ad.bidding.info.AdSpace
import app.analytics.events5.EventTracker as LoadEvents

/** The load chain's analytics: its own events and the request and load failures of an ad space. */
object EventTracker {

    /** Sends [event] of [request]'s space (or of [query] when given) with [params]. */
    fun track(request: EventRequest, event: String, query: String, params: Map<String, String>) {
        EventReporter.sendEvent(query.ifEmpty { request.placement() }, event, HashMap<String, Any>(params))
    }

    /** The code a failure of the ad API is reported with. */
    fun apiErrorCode(): Int = LoadEvents.BAD_REQUEST_CODE

    /** The code any other failure is reported with. */
    fun defaultErrorCode(): Int = DEFAULT_ERROR_CODE

    fun reportRequestError(placementId: String, space: AdSpace?, taskId: String, code: Int, message: String) =
        LoadEvents.trackRequest(placementId, space, taskId, code, message)

    fun reportLoadError(
        placementId: String,
        space: AdSpace?,
        group: AdGroup?,
        elapsed: Long,
        taskId: String,
        code: Int,
        message: String,
    ) = LoadEvents.trackTransfer(placementId, space, group, elapsed, taskId, code, message)

    private const val DEFAULT_ERROR_CODE = 500
}
