package app.lib.ui.widget.utils.log

import android.util.Log
import app.log.Logger2

/** A logger bound to one tag, through [Logger2]. */
class LogKit private constructor(private val tag: String) {

    fun d(message: String) {
        Logger2.instance.log(Log.DEBUG, tag, message, null)
    }

    companion object {
        @JvmStatic
        fun create(tag: String): LogKit = LogKit(tag)
    }
}
