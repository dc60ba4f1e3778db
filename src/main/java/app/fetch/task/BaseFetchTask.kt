package app.fetch.task

import sdk.ads.api.AdStatus
import app.session.dispatch.EventDispatcher
import app.ads.mediation.bidding.response.EventRequest
import app.select.filter.AbstractSelector
import app.sdk.core.runtime.session.toSession

abstract class BaseFetchTask(status: AdStatus) : AbstractSelector(status) {

    override fun getNextTask(): EventDispatcher? {
        val request: EventRequest = service.toSession().request
            ?: return null

        val eventName: String = request.eventName

        return super.getNextTask()
    }
}
