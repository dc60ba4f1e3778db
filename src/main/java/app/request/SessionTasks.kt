package app.request

import app.ads.mediation.bidding.response.EventRequest
import app.core.lifecycle.SessionTask
import sdk.ads.api.AdStatus

/** The session task behind an ad status: every status the ad requests carry is a [SessionTask]. */
fun AdStatus.toSession(): SessionTask = this as SessionTask

/** The request that an ad status's session task runs; a status without one is a fault of its caller. */
fun AdStatus.requireChannel(): EventRequest =
    toSession().session ?: throw IllegalStateException("no request for $this")
