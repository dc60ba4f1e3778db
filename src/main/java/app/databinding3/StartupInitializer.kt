package app.databinding3

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import ad.events.dispatch.AdRegistry
import app.databinding.layout.DataStore
import listener.ChangeListener
import app.decode.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.permission.policy.PermissionPolicy
import app.startup.modules.Initializer
import com.strings.codec.StringDecoder

class StartupInitializer :
    Initializer,
    PermissionPolicy {

    companion object {
        val tag: String =
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                245
            )

        private val pluginManager: Logger2.Logger
            get() = Logger2.getLogger(
                tag
            )

        private val serviceName: String =
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                205
            )
    }

    private val lazyManager: ChangeListener by lazy {
        DataStore.navigate(
            StringDecoder.decode(
                byteArrayOf(),
                245
            )
        ) as ChangeListener
    }

    private fun createLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    val manager: ChangeListener
        get() = lazyManager

    override fun getPriority(): Int =
        2

    override fun init(
        application: Application,
        base: Context,
        isMainProcess: Boolean
    ) {
    }

    override fun onTrimMemory(
        application: Application,
        level: Int
    ) {
    }

    override fun onCreate(
        application: Application
    ) {
    }

    override fun onTerminate(
        application: Application
    ) {
    }

    override fun attach(
        application: Application,
        isMainProcess: Boolean
    ) {
        if (!isMainProcess) return

        val registry = AdRegistry.getInstanceLazy()
        val ads = registry.getAds()

        val startupProvider = ads.firstOrNull {
            it.getKey() == Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                126
            )
        }

        if (startupProvider == null) {

            pluginManager.warn(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    117
                )
            )

            Logger2.log(
                tag,
                StringDecoder.decode(
                    byteArrayOf(),
                    104
                )
            )

            return
        }

        // Replaces the registered provider with one that waits for the ready gate.
        val gatedProvider = GatedInitializerAdapter(
            initializer = startupProvider
        )

        AdRegistry.getInstanceLazy().unregister(
            startupProvider
        )

        AdRegistry.getInstanceLazy().register(
            gatedProvider
        )
    }
}
