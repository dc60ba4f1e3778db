package app.init.util

import android.app.Application
import android.util.Log
import app.fragment.AppContextHolder

/** The running application. */
fun getApplication(): Application = AppContextHolder.application

/** Logs at debug level in a debuggable build. */
fun logDebug(tag: String, message: String) {
    if (AppContextHolder.debugEnabled) Log.d(tag, message)
}
