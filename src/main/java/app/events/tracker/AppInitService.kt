package app.events.tracker

import android.app.Application
import android.content.Context
import analytics.dispatch.EventDispatcher
import app.init.spi.Initializer
import com.didi.drouter.annotation.Service

@Service(function = [Initializer::class])
class AppInitService: Initializer {
    override fun getPriority() = 0
    override fun initApp(application: Application, isDebug: Boolean) = Unit

    override fun initWithContext(
        application: Application,
        context: Context,
        isDebug: Boolean
    ) {
        if (!isDebug) return
        EventDispatcher.getInstanceLazy().addListener(PlayerEventSource.instance)
        TaskManager.instance.flushPending()
    }
}
