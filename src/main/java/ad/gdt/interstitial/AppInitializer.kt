/*
 * Registers a GdtSdkInitializer with the shared AdRegistry at app start, only in the main process;
 * the DRouter @Service annotation exposes the class as an Initializer.
 */
package ad.gdt.interstitial

import android.app.Application
import android.content.Context
import ad.events.dispatch.AdRegistry
import app.init.spi.Initializer
import com.didi.drouter.annotation.Service

@Service(function = [Initializer::class])
class AppInitializer : Initializer {

    override fun initApp(application: Application, isMainProcess: Boolean) {

    }

    override fun initWithContext(application: Application, context: Context, isMainProcess: Boolean) {
        // Other processes skip the registration entirely.
        if (!isMainProcess) {
            return
        }
        AdRegistry.getInstance().register(GdtSdkInitializer())
    }

    override fun getPriority() = 0
}
