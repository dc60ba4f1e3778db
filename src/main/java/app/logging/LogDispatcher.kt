package app.logging

import android.util.Log

/** Hands the applog code's log lines to the platform log. */
object LogDispatcher {
    @JvmStatic
    fun log(tag: String?, message: String?, error: Throwable?) {
        Log.d(tag ?: "", message ?: "", error)
    }
}
