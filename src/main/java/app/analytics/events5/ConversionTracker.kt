package app.analytics.events5

import activity.databinding.EventLogger
import app.prefs.shared.PrefsStore

/**
 * Reports each conversion once: the first [track] of a name sends its conversion event and
 * remembers it; later ones send nothing.
 */
object ConversionTracker {

    private const val EVENT_CONVERSION = "conversion"
    private const val PARAM_NAME = "name"
    private const val KEY_PREFIX = "conversion_sent_"

    /** Sends the conversion [name] if it was never sent; true when it was sent now. */
    @JvmStatic
    @Synchronized
    fun track(name: String): Boolean {
        val prefs = PrefsStore.getInstance()
        val key = KEY_PREFIX + name
        if (prefs.getBoolean(key, false)) return false
        prefs.putBoolean(key, true)
        EventLogger.sendEvent(EVENT_CONVERSION, mapOf(PARAM_NAME to name))
        return true
    }
}
