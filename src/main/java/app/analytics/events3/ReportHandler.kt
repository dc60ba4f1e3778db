package app.analytics.events3

import app.events.tracker.ItemGroup

/** One step of the event pipeline: stores or counts an event group. */
abstract class ReportHandler {
    abstract fun handle(item: ItemGroup)
}
