/*
 * Runs at application startup and, in debug mode only, writes one key/value pair into the shared
 * config store during attach. Every other lifecycle callback is empty, and the priority is zero.
 */
package com.norrezo.oq

import android.app.Application
import android.content.Context
import app.startup.modules.Initializer
import app.config.store.ConfigStore
import app.decode.Base64Decryptor

class StartupInitializer : Initializer {

    override fun attach(
        application: Application,
        debugMode: Boolean
    ) {
        // When debugMode is false, the store is left untouched.
        if (!debugMode) return

        // The key and the value both come from the decryptor, each built from an empty byte array
        // and a different integer.
        ConfigStore.accessor
            .resolveInstance()
            .put(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 31),
            )
    }

    override fun onCreate(
        application: Application
    ) {
        // no-op
    }

    override fun onTrimMemory(
        application: Application,
        app: Int
    ) {
        // no-op
    }

    override fun init(
        application: Application,
        base: Context,
        debugMode: Boolean
    ) {
        // no-op
    }

    override fun onTerminate(
        application: Application
    ) {
        // no-op
    }

    override fun getPriority(): Int = 0
}
