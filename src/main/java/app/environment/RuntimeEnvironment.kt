package app.environment

import android.content.pm.ApplicationInfo
import app.process.AppContext

/** Facts about the build the app runs as. */
object RuntimeEnvironment {
    /** Whether the app is a debuggable build (android:debuggable in its manifest). */
    val isDebuggable: Boolean
        get() = (AppContext.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
