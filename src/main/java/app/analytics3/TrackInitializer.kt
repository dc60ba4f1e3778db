/*
 * Exposed as an Initializer service, it attaches the shared EventReporter to EventDispatcher and
 * then initializes AppManager once a context is available.
 */
package app.analytics3

import android.app.Application
import android.content.Context
import analytics.dispatch.EventDispatcher
import app.init.spi.Initializer
import com.didi.drouter.annotation.Service

@Service(function = [Initializer::class])
class TrackInitializer : Initializer {
    override fun getPriority(): Int = 0
    
    override fun initApp(app: Application, isDebug: Boolean) {}

    override fun initWithContext(app: Application, context: Context, isDebug: Boolean) {
        // When isDebug is false, this returns early, so no reporter is registered and AppManager
        // is not initialized.
        if (!isDebug) return
        
        EventDispatcher.getInstance()
            .addListener(EventReporter.instance)
        
        AppManager.getInstance().initialize(app)
    }
}
