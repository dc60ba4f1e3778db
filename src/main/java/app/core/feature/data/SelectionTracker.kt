package app.core.feature.data

import activity.databinding.EventLogger

/** The recycle bin selection page's reports: its two actions. */
object SelectionTracker {
    @JvmStatic
    fun reportReset() = EventLogger.logEvent("selection_reset")

    @JvmStatic
    fun reportSubmit() = EventLogger.logEvent("selection_submit")
}
