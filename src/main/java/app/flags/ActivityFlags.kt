package app.flags

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import app.process.AppContext

/** The kind of device the app runs on, which decides how its pages and activities behave. */
object ActivityFlags {
    private fun hasFeature(feature: String): Boolean =
        AppContext.context.packageManager.hasSystemFeature(feature)

    @JvmStatic
    fun isWatch(): Boolean = hasFeature(PackageManager.FEATURE_WATCH)

    @JvmStatic
    fun isTv(): Boolean = hasFeature(PackageManager.FEATURE_LEANBACK)

    @JvmStatic
    fun isTablet(): Boolean {
        val layout = AppContext.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    @JvmStatic
    fun isPhone(): Boolean = !isWatch() && !isTv() && !isTablet() && hasFeature(PackageManager.FEATURE_TELEPHONY)

    /** Devices whose activities the trackers leave alone: watches and TVs. */
    @JvmStatic
    fun isExcludedActivity(): Boolean = isWatch() || isTv()

    /** Whether finishing activities waits for their exit: on Android 10 and later. */
    @JvmStatic
    fun isEnabledFlag(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
