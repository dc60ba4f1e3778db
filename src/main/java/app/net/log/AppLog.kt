package app.net.log

import android.util.Log

// Named loggers of the network layer, writing to the system log.
object AppLog {

    private val loggers = HashMap<String, Logger>()

    @JvmStatic
    fun create(name: String): Logger = synchronized(loggers) { loggers.getOrPut(name) { Logger(name) } }

    class Logger(val name: String) {

        fun log(tag: String, message: String) {
            Log.d(name, "$tag: $message")
        }
    }
}
