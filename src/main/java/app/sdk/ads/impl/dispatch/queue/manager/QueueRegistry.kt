package app.sdk.ads.impl.dispatch.queue.manager

/** Holds the app's request queue manager. */
object QueueRegistry {
    private val manager: QueueManager = QueueManagerImpl()

    fun manager(): QueueManager = manager
}
