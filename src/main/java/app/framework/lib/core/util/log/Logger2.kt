/*
 * Sends startup log lines to android.util.Log under one shared tag.
 */
package app.framework.lib.core.util.log

import android.util.Log
import app.tools.common.LogSwitch
import app.tools.common.ext.debug.DebugLogRelay

/** The startup framework's log; debug and info lines are written while [LogSwitch] is on. */
object Logger2 {
    /**
     * The relay's tag is read on every call and falls back to "Startup" when it is empty.
     */
    private fun tag(): String = DebugLogRelay.getInstance().tag.ifEmpty { "Startup" }

    @JvmStatic
    fun debug(message: String) {
        // The switch is checked on each call, so toggling it at run time takes effect at once.
        if (LogSwitch.getInstance().isEnabled()) Log.d(tag(), message)
    }

    @JvmStatic
    fun info(message: String) {
        if (LogSwitch.getInstance().isEnabled()) Log.i(tag(), message)
    }

    @JvmStatic
    fun error(message: String) {
        // Error and exception lines are written whatever the switch says.
        Log.e(tag(), message)
    }

    @JvmStatic
    fun exception(exception: Throwable?, message: String) {
        Log.e(tag(), message, exception)
    }
}
