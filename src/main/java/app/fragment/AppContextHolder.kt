package app.fragment

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Holds the running application, set once at start.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    val app: Application get() = application

    /** True in a debuggable build. */
    @JvmStatic
    val debugEnabled: Boolean
        get() = ::application.isInitialized &&
            (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun getContext(): Context = application
}
