package app.reflect.bridge

import android.util.Log
import app.log.Logger2

/** Shared warning writer, through [Logger2]. */
class LogWriter private constructor() {

    fun logWarning(tag: String, message: String) {
        Logger2.instance.log(Log.WARN, tag, message, null)
    }

    companion object {
        @JvmField
        val shared = LogWriter()
    }
}
