package app.binding.mapper.screen

import android.util.Log

/** Logs under the simple class name of the object that reports. */
object Logger2 {

    private fun tagOf(owner: Any?): String = when (owner) {
        null -> "Logger2"
        is String -> owner
        else -> owner.javaClass.simpleName.ifEmpty { owner.javaClass.name }
    }

    @JvmStatic
    fun logDebug(owner: Any?, message: String) {
        Log.d(tagOf(owner), message)
    }

    @JvmStatic
    fun logError(owner: Any?, message: String) {
        Log.e(tagOf(owner), message)
    }

    /** Errors met while building a view from resources. */
    object ResourceUtils {
        @JvmStatic
        fun logError(owner: Any?, message: String) {
            Log.e(tagOf(owner), message)
        }
    }
}
