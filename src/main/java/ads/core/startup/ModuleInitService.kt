/*
 * On the main process only, logs under the module tag and then registers a new SchemeRouter with
 * the AdRegistry singleton. The tag is computed once in the companion and read back through
 * getModuleName.
 */
package ads.core.startup

import app.log.TaggedLogger
import app.init.spi.Initializer
import ad.events.dispatch.AdRegistry
import app.decode.Base64Decryptor
import android.app.Application
import android.content.Context
import com.didi.drouter.annotation.Service

/**
 * Registers [SchemeRouter] with the ad registry during app initialization.
 */
@Service(function = [Initializer::class])
class ModuleInitService : Initializer {

    override fun getPriority(): Int = 0

    override fun initApp(application: Application, isMainProcess: Boolean) {
    }

    override fun initWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        // Secondary processes return here before logging or registering, so SchemeRouter is
        // registered only from the main process.
        if (!isMainProcess) return

        TaggedLogger.log(moduleName, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 111))
        AdRegistry.getInstance().register(SchemeRouter())
    }

    companion object {
        fun getModuleName(): String = moduleName
        /**
         * Computed once when the companion initializes, so every getModuleName call returns the
         * same instance.
         */
        private val moduleName: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244)

    }
}
