/*
 * Forwards tagged messages to Logger2's shared instance at the level each method names. printError
 * alone passes a throwable; the others pass null.
 */
package app.log

import android.util.Log

/** Tagged printing through the shared [Logger2]. */
object LogPrinter {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Logger2.instance.log(Log.DEBUG, tag, message, null)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Logger2.instance.log(Log.INFO, tag, message, null)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Logger2.instance.log(Log.WARN, tag, message, null)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Logger2.instance.log(Log.ERROR, tag, message, null)
    }

    /**
     * e may be null and is passed on as it is.
     */
    @JvmStatic
    fun printError(tag: String, message: String, e: Throwable?) {
        Logger2.instance.log(Log.ERROR, tag, message, e)
    }
}
