package app.notify.log

import android.util.Log

/** Log of the resident notification and the widgets: debug, info and error lines under one tag. */
object Logger2 {
    private val tag: String = Logger2::class.java.simpleName

    @JvmStatic
    fun logDebug(msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logInfo(msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logError(msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun logMessage(msg: String) {
        Log.i(tag, msg)
    }
}
