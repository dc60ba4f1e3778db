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
    override fun onAppStart(application: Application) {
    }

    override fun onBaseContextAttached(application: Application, context: Context, enableReinforce: Boolean) {
    }

    override fun onAppCreate(application: Application, enableReinforce: Boolean) {
        if (enableReinforce) {
            SessionTimer.init(application)
        }
    }

    override fun onPostCreate(application: Application) {
    }

    override fun onMemoryLevel(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return 0
    }
}
