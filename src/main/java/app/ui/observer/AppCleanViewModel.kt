package app.ui.observer

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModel

/** View model of the app cleaner: lists the apps whose background processes it may end. */
class AppCleanViewModel : ViewModel() {

    /**
     * The installed apps the user put on the device and has run since: no system app, no updated system app,
     * no stopped app, and not this app.
     */
    fun userInstalledApps(context: Context, flags: Int = 0): List<PackageInfo> =
        context.packageManager?.getInstalledPackages(flags)
            ?.filter {
                val info = it.applicationInfo ?: return@filter false
                (info.flags and ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    (info.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 &&
                    (info.flags and ApplicationInfo.FLAG_STOPPED) == 0 &&
                    it.packageName != context.packageName
            } ?: emptyList()
}
