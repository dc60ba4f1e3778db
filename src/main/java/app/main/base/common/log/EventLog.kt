package app.main.base.common.log

import android.util.Log

/** Logs [event] with [message], naming the holder that logs it. */
fun Any.logEvent(event: String, message: String) {
    Log.i(event, "$this $message")
}
