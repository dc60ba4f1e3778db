package app.ads.sdk.host.activity

import app.activitytracker.ActivityTracker

/** Where the adapters find the activity on screen. */
object ActivityHost {
    @JvmStatic
    fun getInstance(): ActivityTracker = ActivityTracker.instance
}
