package app.ads.startup

import android.content.Context
import app.binding3.base.contract.Starter
import com.didi.drouter.api.DRouter

/**
 * Starts the app's resident service (the foreground service of the resident notification), as the settings menu
 * asks: the app's registered [Starter] (the resident notification's starter) does it.
 */
object ServiceLauncher {
    @JvmStatic
    fun startService(context: Context) {
        DRouter.build(Starter::class.java).getService()?.start()
    }
}
