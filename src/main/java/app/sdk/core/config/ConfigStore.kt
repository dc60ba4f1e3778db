package app.sdk.core.config

/** Whether a popup launch waits to be run by its page (set by the launcher, read and cleared by the page). */
object ConfigStore {
    @Volatile
    private var pendingLaunch = false

    @JvmStatic
    fun isPendingLaunch(): Boolean = pendingLaunch

    @JvmStatic
    fun setPendingLaunch(pending: Boolean) {
        pendingLaunch = pending
    }
}
