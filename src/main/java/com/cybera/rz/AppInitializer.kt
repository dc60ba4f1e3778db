/*
 * Hooks into app startup through the Initializer and StartupHook callbacks. Only attach does work:
 * it starts SessionTimer with the application when enableReinforce is true. The other callbacks
 * are empty, and getPriority returns 0.
 */
package com.cybera.rz

import android.app.Application
import android.content.Context
import app.device2.SessionTimer
import app.permission.policy.StartupHook
import app.startup.modules.Initializer

/**
 * Application initializer.
 */
class AppInitializer : Initializer, StartupHook {
    override fun onCreate(application: Application) {
    }

    override fun init(application: Application, context: Context, enableReinforce: Boolean) {
    }

    override fun attach(application: Application, enableReinforce: Boolean) {
        // When enableReinforce is false, attach leaves SessionTimer untouched.
        if (enableReinforce) {
            SessionTimer.init(application)
        }
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return 0
    }
}
