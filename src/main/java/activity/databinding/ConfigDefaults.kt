package activity.databinding

import android.content.pm.ApplicationInfo
import app.base.ui2.AppResources

object ConfigDefaults {

    /** True when the app is a debuggable build. */
    @JvmStatic
    val isCacheReady: Boolean
        get() = (AppResources.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
