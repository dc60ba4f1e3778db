package app

import android.util.Log

// The app-wide error log: writes to the system log.
class AppLog private constructor() {

    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    companion object {
        @JvmStatic
        val instance: AppLog by lazy { AppLog() }
    }
}
