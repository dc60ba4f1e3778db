package app.common.diagnostics.log.core.api

import android.util.Log

// Tagged loggers handed out by name, writing to the system log.
object AppLog {

    private val loggers = HashMap<String, Logger2>()

    @JvmStatic
    fun create(tag: String): Logger2 = synchronized(loggers) { loggers.getOrPut(tag) { Logger2(tag) } }

    class Logger2(val tag: String) {

        fun log(message: String) {
            Log.d(tag, message)
        }

        fun logEvent(message: String) {
            Log.i(tag, message)
        }
    }
}
