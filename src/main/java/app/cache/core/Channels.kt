package app.cache.core

import ads.core.config.Session
import app.ads.mediation.bidding.response.EventRequest
import app.request.dispatch.CounterStore
import sdk.ads.api.AdStatus

// the request under which an ad kind's load results are handed on, one for each kind, made when first asked for
private val channels = HashMap<String, EventRequest>()

fun categoryOf(owner: AdStatus): EventRequest = synchronized(channels) {
    channels.getOrPut(owner.errorMessage) { EventRequest.forEvent(owner.errorMessage) }
}

/** Counts one more load result of [owner]; hands back the session it belongs to, where the owner is one. */
fun incrementCounter(owner: AdStatus): Session? {
    CounterStore.nextPair(owner.errorMessage)
    return owner as? Session
}
