package ads.tracking.sdk.core.logging

import android.util.Log

/** Writes [message] at debug level under [tag], prefixed with [prefix]. */
fun debug(tag: String, prefix: String, message: String) {
    Log.d(tag, if (prefix.isEmpty()) message else "$prefix $message")
}
