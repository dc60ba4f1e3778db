package ads.tracking.events

import android.app.Application
import app.analytics.tracker.AnalyticsTracker
import app.autosize.config.SdkController
import app.core.common.background.LazyValue
import app.feature.event.EventMarker
import com.t.n.StringDecoder

class TrackerProxy : LazyValue<EventSender>(), EventSender, EventMarker {

    override fun recordEvent(eventName: String, target: String, identity: String, intent: Map<String, Any>) = getOrCreate().recordEvent(eventName, target, identity, intent)

    override fun trackEvent(key: String, data: Map<String, String>) = getOrCreate().trackEvent(key, data)

    override fun init(context: Application) = getOrCreate().init(context)

    override fun setLogLevel(level: Int) = getOrCreate().setLogLevel(level)

    override fun setBatchSize(size: Int) = getOrCreate().setBatchSize(size)

    override fun setSampleRate(rate: Int) = getOrCreate().setSampleRate(rate)

    override fun send(data: String) = getOrCreate().send(data)

    companion object SingletonAccess {
        @JvmStatic
        val instance: TrackerProxy by lazy { TrackerProxy() }

        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(), 171)
    }

    /** The app's tracker, which hands events to the dispatcher; with the SDK's debug switch on, the log-only one. */
    override fun create(): EventSender {
        return if (SdkController.getInstance().settings.isDebugEnabled) RemoteLogger() else AnalyticsTracker()
    }
}
