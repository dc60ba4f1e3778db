package app.request

import app.core.lifecycle.SessionTask
import sdk.ads.api.AdStatus

/** The session task behind an ad status: every status the ad requests carry is a [SessionTask]. */
fun AdStatus.toSession(): SessionTask = this as SessionTask
