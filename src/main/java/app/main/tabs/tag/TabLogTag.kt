package app.main.tabs.tag

import android.util.Log

/** Debug log of the tabs. */
object TabLogTag {

    @JvmField
    val TAG: String = TabLogTag::class.java.simpleName

    @JvmStatic
    fun logDebug(message: String) {
        Log.d(TAG, message)
    }
}
