package app.platform.logging.core.output.writer

import android.util.Log

/** Writes log lines to the Android log. */
object Logger2 {
    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
