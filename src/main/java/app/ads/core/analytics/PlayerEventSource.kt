/*
 * Registers analytics listeners during startup as an Initializer service. initApp does nothing,
 * and initWithContext does the work only in the current process. That work runs in a coroutine,
 * which adds an UmengReporter when its optional classes are available and logs otherwise. It then
 * adds one ConfigDefaults logger to both EventDispatcher and EventDispatcher2.
 */
package app.ads.core.analytics

import android.app.Application
import android.content.Context
import app.umeng.reporter.ClassAvailability
import app.umeng.reporter.UmengReporter
import analytics.dispatch.EventDispatcher
import analytics.dispatch.EventDispatcher2
import app.init.spi.Initializer
import app.startup.modules.StartupPriority
import app.diagnostics.core.impl.console.Logger2
import app.decode.Base64Decryptor
import com.didi.drouter.annotation.Service
import com.t.n.StringDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Service(function = [Initializer::class])
internal class PlayerEventSource : Initializer {

    override fun getPriority(): Int = StartupPriority.DEFAULT.value

    override fun initApp(app: Application, currentProcess: Boolean) {}

    override fun initWithContext(context: Application, otherContext: Context, currentProcess: Boolean) {
        // Other processes get no listeners at all.
        if (!currentProcess) return
        // GlobalScope ties the launch to no lifecycle, and registration happens after
        // initWithContext has returned.
        GlobalScope.launch {
            // The reporter is only registered when its optional classes are present.
            if (ClassAvailability.isAvailable()) {
                EventDispatcher.getInstanceLazy().addListener(UmengReporter())
            } else {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 208), Base64Decryptor.decrypt(byteArrayOf(), 136))
            }
            // One shared instance serves both dispatchers, so their events reach the same logger.
            val litener = ConfigDefaults()
            EventDispatcher.getInstanceLazy().addListener(litener)
            EventDispatcher2.getInstance().addListener(litener)
        }
    }

    companion object {
        @JvmField
        val tag = StringDecoder.decode(byteArrayOf(), 129)
    }
}
