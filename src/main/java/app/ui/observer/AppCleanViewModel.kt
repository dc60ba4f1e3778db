package app.ui.observer

import android.content.Context
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModel
import app.actions.ProcessManagerUtils

/** View model of the app cleaner: lists the apps whose background processes it may end. */
class AppCleanViewModel : ViewModel() {

    /** The user's apps, by the rule of [ProcessManagerUtils.getUserInstalledPackages] (the app's package manager's list). */
    fun userInstalledApps(context: Context, flags: Int = 0): List<PackageInfo> =
        ProcessManagerUtils.getUserInstalledPackages().orEmpty()
}
