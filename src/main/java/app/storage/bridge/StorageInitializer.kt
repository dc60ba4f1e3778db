/*
 * Startup hook that, only in the main process, initializes MmkvStore and then registers a
 * StorageBridge with PrefsStore. Its other lifecycle callbacks do nothing.
 */
package app.storage.bridge

import android.app.Application
import android.content.Context
import app.prefs.shared.PrefsStore
import app.startup.modules.Initializer
import app.startup.modules.StartupPriority
import app.storage2.MmkvStore

class StorageInitializer : Initializer {
    override fun getPriority(): Int = StartupPriority.DEFAULT.value

    override fun init(application: Application, context: Context, isMainProcess: Boolean) {
        if (!isMainProcess) return
        // Store setup runs before registration, so the bridge is never registered ahead of an
        // initialized store.
        MmkvStore.init()
        PrefsStore.instance().register(StorageBridge())
    }

    override fun attach(application: Application, isMainProcess: Boolean) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
