package app.core.trace

import activity.databinding.EventReporter
import app.analytics3.AnalyticsReporter

/** The switch of the trace log ([AppLogger] writes only while it is on). */
object Tracker {
    @JvmStatic
    @Volatile
    var isEnabled: Boolean = false

    /** Whether the trace side has been set up ([StateRepository] hands out empty info until it is). */
    @JvmStatic
    @Volatile
    var isInitialized: Boolean = false

    /** The tracker, as its callers name it. */
    @JvmStatic
    val instance: Tracker
        get() = this

    /** Where the trace side reports its events: the app's event reporter unless another one is set. */
    @Volatile
    var listener: AnalyticsReporter = AnalyticsReporter { eventType, eventData -> EventReporter.track(eventType, eventData) }
}
