package app.remote.config.core

import android.content.pm.PackageManager
import app.base.ui2.AppResources

/** The app's own version as the package manager reports it. */
object AppVersion {

    /** Version name of the installed package, or "" when it can't be read. */
    @JvmStatic
    fun getAppPackageVersion(): String {
        val app = AppResources.getApplication()
        return try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
