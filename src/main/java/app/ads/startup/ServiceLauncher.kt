package app.ads.startup

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorbenix.android.web.EmptyTask

/** Starts the app's resident service (the foreground service of the resident notification), as the settings menu asks. */
object ServiceLauncher {
    @JvmStatic
    fun startService(context: Context) {
        ContextCompat.startForegroundService(context, Intent(context, EmptyTask::class.java))
    }
}
