/*
 * Writes each event as an info line to the Android log under one tag, prefixed with its kind; for
 * example, trackAction("open") logs "action open".
 */
package app.main.feature.stats

import android.util.Log

/** Page, action and result events of the task screens. */
object EventTracker {

    private const val TAG = "EventTracker"

    @JvmStatic
    fun trackPage(source: String, title: String) {
        Log.i(TAG, "page $source $title")
    }

    @JvmStatic
    fun trackAction(action: String) {
        Log.i(TAG, "action $action")
    }

    @JvmStatic
    fun trackResult(name: String, value: String) {
        Log.i(TAG, "result $name $value")
    }
}
