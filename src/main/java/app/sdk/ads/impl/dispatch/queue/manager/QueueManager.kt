package app.sdk.ads.impl.dispatch.queue.manager

/** Hands out each session's request queue. */
interface QueueManager {
    fun queueFor(sessionId: String): RequestQueue
}
