package app.support.log

import android.util.Log
import app.log.Logger2

/** Tagged debug output, through [Logger2]. */
object TagLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Logger2.instance.log(Log.DEBUG, tag, message, null)
    }
}
