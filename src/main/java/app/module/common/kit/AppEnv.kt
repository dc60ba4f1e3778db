package app.module.common.kit

import android.content.Context
import android.content.pm.ApplicationInfo

/** The application's environment: its context and whether it runs in debug mode. */
object AppEnv {
    private var contextProvider: (() -> Context)? = null
    private var forceEnabled = false

    @JvmStatic
    fun setContextProvider(provider: () -> Context) {
        contextProvider = provider
    }

    @JvmStatic
    fun getContext(): Context? = contextProvider?.invoke()

    /** Debug mode is forced on, or the build is debuggable. */
    @JvmStatic
    fun setForceEnabled(enabled: Boolean) {
        forceEnabled = enabled
    }

    @JvmStatic
    fun isDebug(): Boolean {
        if (forceEnabled) return true
        val context = getContext() ?: return false
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
}
