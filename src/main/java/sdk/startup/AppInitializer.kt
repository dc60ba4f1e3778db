package sdk.startup

import android.app.Application
import android.content.Context
import app.decode.Base64Decryptor
import app.logging.PrefixedLogger
import app.startup.modules.Initializer
import app.startup.modules.StartupPriority
import app.network.util.Resource
import ads.tracking.bridge.AdManager
import sdk.bridge.PluginBridge

internal class AppInitializer : Initializer {
    companion object {
        @JvmField
        val tag = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 165
        )
    }

    override fun init(application: Application, context: Context, debug: Boolean) {
        // The log printer is only installed when the flag is set
        if (!debug) return
        val printer = LogPrinter()
        PrefixedLogger.instance.resetCachedValue(printer)
        // the ad manager's bridge: requests go to the ads' task manager
        AdManager.getInstance().resetCachedValue(PluginBridge())
    }

    override fun onTerminate(application: Application) {
    }

    override fun getPriority(): Int = StartupPriority.DEFAULT.priority

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun attach(application: Application, firstLaunch: Boolean) {
    }

    override fun onCreate(application: Application) {
        val reportTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138)
        val reportMessage = Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 30
        )
        Resource.smallLimit.info(reportTag, reportMessage)
    }
}
