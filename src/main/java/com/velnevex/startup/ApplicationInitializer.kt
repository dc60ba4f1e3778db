/*
 * Connects app startup hooks to the shared AppInitializer instance, gated by the allow flag. When
 * allowed, attach first initializes that instance with the application and then starts it, while
 * init installs a new DeviceInfoViewModel as AppConfig's provider and then calls reportStats. With
 * allow false both methods do nothing; the trim, create and terminate hooks are empty.
 */
package com.velnevex.startup

import android.app.Application
import android.content.Context
import app.device.info.DeviceInfoViewModel
import app.device.info2.AppConfig
import app.permission.policy.PermissionPolicy
import app.startup.modules.Initializer
import app.wallpaper.init.AppInitializer

class ApplicationInitializer : Initializer, PermissionPolicy {

    companion object {
        /**
         * Computed once, when the companion object is first loaded.
         */
        @JvmField
        val lookupKey: String =
            app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 77)
    }

    override fun init(application: Application, context: Context, allow: Boolean) {
        if (allow) {
            AppConfig.instance.setProvider(DeviceInfoViewModel())
            with(AppInitializer.instance) {
                reportStats()
            }
        }
    }

    override fun attach(application: Application, allow: Boolean) {
        if (!allow) {
            return
        }
        with(AppInitializer.instance) {
            initialize(application)
        }
        with(AppInitializer.instance) {
            start()
        }
    }

    /**
     * Fixed priority of 1, written as a binary literal.
     */
    override fun getPriority(): Int {
        return 0b1
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
