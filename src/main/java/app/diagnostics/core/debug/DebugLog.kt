package app.diagnostics.core.debug

import app.module.common.kit.AppEnv

/** Debug lines, written only while debug mode is on (a debuggable build, or forced on). */
object DebugLog {
    @JvmStatic
    fun isEnabled(): Boolean = AppEnv.isDebug()

    @JvmStatic
    fun log(message: String) {
        if (isEnabled()) app.util.log.DebugLog.print(message)
    }
}
