package app.analytics.state

import app.prefs.shared.PrefsStore

/**
 * The app's standing as the event reports read it: when it was first opened (kept from the first
 * reading on) and whether the user has converted (a counted conversion event came in while the
 * mediation config was loaded).
 */
object AppStatus {

    private const val KEY_FIRST_OPEN = "app_status_first_open"
    private const val KEY_CONVERTED = "app_status_converted"

    /** The time of the app's first opening; the first call records it. */
    @JvmStatic
    fun firstOpenTime(): Long {
        val prefs = PrefsStore.getInstance()
        val stored = prefs.getLong(KEY_FIRST_OPEN, 0L)
        if (stored > 0L) return stored
        val now = System.currentTimeMillis()
        prefs.putLong(KEY_FIRST_OPEN, now)
        return now
    }

    @JvmStatic
    fun setConverted(converted: Boolean) {
        PrefsStore.getInstance().putBoolean(KEY_CONVERTED, converted)
    }
}
