package com.norrezo.oq

import android.app.Application
import android.content.Context
import app.startup.modules.Initializer
import app.config.store.ConfigStore
import app.decode.Base64Decryptor

class StartupInitializer : Initializer {

    override fun onPreInit(
        application: Application,
        debugMode: Boolean
    ) {
        if (!debugMode) return

        ConfigStore.accessor
            .resolveInstance()
            .put(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 31),
            )
    }

    override fun onBind(
        application: Application
    ) {
        // no-op
    }

    override fun onLevel(
        application: Application,
        app: Int
    ) {
        // no-op
    }

    override fun onAttach(
        application: Application,
        base: Context,
        debugMode: Boolean
    ) {
        // no-op
    }

    override fun onStart(
        application: Application
    ) {
        // no-op
    }

    override val priority: Int
        get() = 0
}
