package app.autosize.config.fragment.logging

import android.util.Log

/** Trace logging for the fragment router. */
object Logger2 {

    /** Logs [message] under [tag], naming the holder that asked for it. */
    @JvmStatic
    fun trace(owner: Any?, tag: String, message: String) {
        Log.v(tag, if (owner == null) message else "$owner $message")
    }
}
