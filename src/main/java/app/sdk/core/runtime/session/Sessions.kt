package app.sdk.core.runtime.session

import app.ads.mediation.bidding.response.EventRequest
import app.core.lifecycle.SessionTask
import sdk.ads.api.AdStatus

/** A load status seen as the session task that it is, with the request it runs. */
class SessionView(val task: SessionTask) {
    val request: EventRequest? get() = task.session
}

/** The SDK's statuses are its session tasks. */
fun AdStatus.toSession(): SessionView = SessionView(this as SessionTask)
