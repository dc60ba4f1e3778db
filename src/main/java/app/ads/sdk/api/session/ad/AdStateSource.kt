package app.ads.sdk.api.session.ad

import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.TaggedText
import kotlinx.coroutines.flow.StateFlow

/** Where a session's state can be read and followed. */
interface AdStateSource {
    val stateFlow: StateFlow<AdEvent>

    fun currentReason(): TaggedText
}
