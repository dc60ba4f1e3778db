package app.icon

import activity.databinding.EventLogger
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder

object AnalyticsFacade {
    private val lazyTracker by lazy {
        Logger2.create(StringDecoder.decode(byteArrayOf(), 36))
    }

    fun track(message: String) {
        EventLogger.sendMessage(message)
    }

    fun getTracker(): Logger2.Logger = lazyTracker

    fun trackWithParams(eventName: String, params: Map<String, String>) {
        EventLogger.trackEvent(eventName, params)
    }

    @JvmStatic
    val instance: AnalyticsFacade get() = this
}
