package app.events.tracker

import app.log.TaggedLogger

/** The event tracker's logger, shared with its handlers. */
object EventTracker {
    @JvmStatic
    val logger: TaggedLogger
        get() = ConfigHolder
}
