package app.core.lifecycle

import sdk.ads.api.AdStatus

/** A load status is the session task that it runs under. */
fun AdStatus.toSession(): SessionTask = this as SessionTask
