package app.core.trace

/** The switch of the trace log ([AppLogger] writes only while it is on). */
object Tracker {
    @JvmStatic
    @Volatile
    var isEnabled: Boolean = false
}
