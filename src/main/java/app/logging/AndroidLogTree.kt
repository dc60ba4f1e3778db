/*
 * Writes each log entry to the Android system log, skipping everything while LogManager's logger
 * reports disabled, and appends a stack trace when a throwable is given.
 */
package app.logging

import android.util.Log
import com.text.decoder.StringDecoder

class AndroidLogTree : Logger3 {
    override fun log(priority: Int, tag: String, message: String, t: Throwable?) {
        if (!LogManager.logger().isEnabled()) return
        val f = if (t != null) {
            message + StringDecoder.decode(byteArrayOf(), 29) + Log.getStackTraceString(t)
        } else {
            message
        }
        Log.println(priority, tag, f)
    }
}
