package app.sdk.ads.impl.loader.timer

import ads.core.config.Session
import analytics.dispatch.EventDispatcher2
import app.ads.mediation.bidding.response.EventRequest
import app.sdk.ads.api.config.ReportKind
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdInstance

/** Reports how the slots' loads end to the app's event dispatcher, as the event [EVENT]. */
class LoadReporter private constructor() {

    fun report(
        format: String, status: AdStatus, kind: ReportKind, slotId: String, session: Session,
        ad: AdInstance?, category: EventRequest, message: String
    ) {
        val params = HashMap<String, String>()
        params["format"] = format
        params["owner"] = status.toString()
        params["kind"] = kind.name
        params["slot"] = slotId
        params["session"] = session.sessionId.orEmpty()
        params["category"] = category.eventName
        params["message"] = message
        if (ad != null) params["ad"] = ad.slotId.orEmpty()
        EventDispatcher2.getInstance().dispatch(EVENT, params)
    }

    companion object {
        const val EVENT = "ad_slot_load"
        private val instance = LoadReporter()

        fun get(): LoadReporter = instance
    }
}
