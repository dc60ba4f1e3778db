package app.sdk.ads.impl.dispatch.queue.manager

/** One request queue a session, made when first asked for, and the scheduler of the queued requests' time-outs. */
class QueueManagerImpl : QueueManager {
    private val queues = HashMap<String, RequestQueue>()
    private val scheduler = QueueScheduler()

    override fun queueFor(sessionId: String): RequestQueue = synchronized(queues) {
        queues.getOrPut(sessionId) { RequestQueue(sessionId) }
    }

    fun scheduler(): QueueScheduler = scheduler
}
