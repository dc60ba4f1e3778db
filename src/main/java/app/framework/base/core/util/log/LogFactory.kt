package app.framework.base.core.util.log

import android.util.Log

/** Hands out loggers that write under one tag. */
object LogFactory {
    class TagLogger(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun getLogger(tag: String): TagLogger = TagLogger(tag)
}
