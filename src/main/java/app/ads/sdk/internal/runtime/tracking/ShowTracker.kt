/*
 * Keeps per-placement show statistics in one process-wide instance. record counts show attempts
 * from display events, and onResult counts non-error results as shows and stores each result as
 * the placement's latest. Each method is synchronized on the instance, so the three maps change
 * together.
 */
package app.ads.sdk.internal.runtime.tracking

import ads.core.config.Session
import app.ads.mediation.bidding.response.AdEvent
import app.ads.mediation.bidding.response.EventRequest
import app.ads.sdk.api.session.ad.AdUnit
import app.ads.sdk.internal.display.DisplayEvent
import sdk.ads.api.AdStatus

/**
 * Counts, per placement, the show attempts and the shows that reached the screen, and keeps the
 * last result of each placement.
 */
class ShowTracker private constructor() {

    /**
     * Everything that one show result was reported with, kept as a placement's latest result.
     */
    class Result(
        val request: EventRequest,
        val session: AdStatus,
        val state: AdEvent,
        val aid: String,
        val response: Any?,
        val ad: AdUnit,
        val owner: Session,
        val detail: String,
    )

    private val attempts = HashMap<String, Int>()
    private val shows = HashMap<String, Int>()
    private val lastResults = HashMap<String, Result>()

    @Synchronized
    fun record(event: DisplayEvent) {
        /**
         * Events of any other type are ignored.
         */
        if (event.type == DisplayEvent.TYPE_ATTEMPT) {
            attempts[event.placement] = (attempts[event.placement] ?: 0) + 1
        }
    }

    @Synchronized
    fun onResult(
        request: EventRequest,
        session: AdStatus,
        state: AdEvent,
        aid: String,
        response: Any?,
        ad: AdUnit,
        owner: Session,
        detail: String,
    ) {
        val placement = request.placement()
        // An error result still replaces the last result but adds no show. For example, two
        // attempts followed by one successful result and one error give counts (2, 1).
        if (!state.isError()) {
            shows[placement] = (shows[placement] ?: 0) + 1
        }
        lastResults[placement] = Result(request, session, state, aid, response, ad, owner, detail)
    }

    /** Attempts and shows counted for [placement]. */
    @Synchronized
    fun counts(placement: String): Pair<Int, Int> = (attempts[placement] ?: 0) to (shows[placement] ?: 0)

    @Synchronized
    fun lastResult(placement: String): Result? = lastResults[placement]

    companion object {
        private val instance = ShowTracker()

        @JvmStatic
        fun get(): ShowTracker = instance
    }
}
