package app.boost.ui

import android.app.Application
import android.content.pm.PackageInfo
import androidx.lifecycle.AndroidViewModel
import app.ui.observer.AppCleanViewModel

/** View model of the memory boost: the user's running apps, whose background processes the boost ends. */
class EglCore(application: Application) : AndroidViewModel(application) {

    fun queryPackages(): List<PackageInfo> = AppCleanViewModel().userInstalledApps(getApplication())
}
