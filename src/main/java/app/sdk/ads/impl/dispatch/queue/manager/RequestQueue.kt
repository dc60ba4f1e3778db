package app.sdk.ads.impl.dispatch.queue.manager

import app.sdk.ads.api.config.request.AdRequest

/** The loaded ads' requests of one session, high priority ones first, each in arrival order. */
class RequestQueue(val sessionId: String) {
    private val requests = ArrayList<AdRequest>()

    /** Queues [request]; its listener hears that it is in ([RequestCallback.onLoaded]). */
    fun enqueue(request: AdRequest) {
        synchronized(requests) {
            val at = if (request.priority == AdRequest.Priority.HIGH) {
                requests.indexOfFirst { it.priority != AdRequest.Priority.HIGH }.takeIf { it >= 0 } ?: requests.size
            } else {
                requests.size
            }
            requests.add(at, request)
        }
        request.listener?.onLoaded(request)
    }

    fun find(id: String): AdRequest? = synchronized(requests) { requests.firstOrNull { it.id == id } }

    /** Takes request [id] off the queue: null when it is no longer there. */
    fun remove(id: String): AdRequest? = synchronized(requests) {
        val index = requests.indexOfFirst { it.id == id }
        if (index < 0) null else requests.removeAt(index)
    }
}
