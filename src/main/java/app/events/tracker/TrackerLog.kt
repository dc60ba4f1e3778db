package app.events.tracker

import app.log.TaggedLogger

/** The loggers of the event tracker. */
object TrackerLog {
    @JvmField
    val DEFAULT: TaggedLogger = ConfigHolder
}
