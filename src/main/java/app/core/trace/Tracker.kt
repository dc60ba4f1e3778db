package app.core.trace

/** The switch of the trace log ([AppLogger] writes only while it is on). */
object Tracker {
    @JvmStatic
    @Volatile
    var isEnabled: Boolean = false

    /** Whether the trace side has been set up ([StateRepository] hands out empty info until it is). */
    @JvmStatic
    @Volatile
    var isInitialized: Boolean = false
}
